/*
 * Row holder for an incoming chat message; it exposes the binding, whose root is the item view.
 */
package messaging;

import androidx.recyclerview.widget.RecyclerView;

import layout.ReceivedMessageBinding;

public final class ReceivedMessageHolder extends RecyclerView.ViewHolder {
    public final ReceivedMessageBinding binding;

    public ReceivedMessageHolder(ReceivedMessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
