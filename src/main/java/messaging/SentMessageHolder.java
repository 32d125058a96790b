/*
 * Row holder for an outgoing chat message; the tests read its text, image, date and seen icons
 * through binding.
 */
package messaging;

import androidx.recyclerview.widget.RecyclerView;

import binding.SentMessageBinding;

public final class SentMessageHolder extends RecyclerView.ViewHolder {
    public final SentMessageBinding binding;

    public SentMessageHolder(SentMessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
