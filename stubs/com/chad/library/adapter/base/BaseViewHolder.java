/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (not served): a holder whose child views can
 * report clicks to the adapter's OnItemChildClickListener.
 */
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter adapter;

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * A view id missing from the item throws here; the library skips it.
     */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        itemView.findViewById(viewId).setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (adapter.onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                adapter.onItemChildClickListener.onItemChildClick(adapter, v, position);
            }
        });
        return this;
    }
}
