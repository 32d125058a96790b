package messaging;

import C0.p0_2;

import binding.SentMessageBinding;

public final class SentMessageHolder extends p0_2 {
    public final SentMessageBinding binding;

    public SentMessageHolder(SentMessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
