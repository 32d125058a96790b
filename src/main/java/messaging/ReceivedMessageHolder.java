package messaging;

import C0.p0_2;

import layout.ReceivedMessageBinding;

public final class ReceivedMessageHolder extends p0_2 {
    public final ReceivedMessageBinding binding;

    public ReceivedMessageHolder(ReceivedMessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
