/*
 * Text view acting as a drop-down: it shows a placeholder until an item is chosen, and tapping it
 * opens a dialog listing the items from XML attributes. The selected index starts at -1, changes
 * through setSelection or the dialog, and getSelectedItem maps it back to an item string.
 */
package com.selrarel.railapp.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.rail.ui.Styleables;
import app.rail.ui.trains.adapter.TrainListAdapter;
import app.search.holder.TrainViewHolder;

public class SpinnerTextView extends TextView implements View.OnClickListener {

    public CharSequence[] items;
    public String placeholder;
    public SelectionListener listener;
    public int selectedIndex;

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.SPINNER_TEXT_VIEW);
            // Index 1 holds the placeholder text and index 0 the item array; recycle releases the
            // typed array once both are read.
            placeholder = typedArray.getString(1);
            items = typedArray.getTextArray(0);
            typedArray.recycle();
        }
        selectedIndex = -1;
        // A missing attribute becomes an empty string, so the text and dialog title get no null.
        if (placeholder == null)
            placeholder = "";
        this.setText(placeholder);
        this.setOnClickListener(this);
    }

    /** Listener Method **/
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public String getSelectedItem() {
        // Any index outside the items range, including the initial -1, gives null.
        if (selectedIndex >= 0 && selectedIndex < items.length)
            return items[selectedIndex].toString();
        else
            return null;
    }

    public int getSelectedItemPosition() {
        return selectedIndex;
    }

    public void setSelection(int position) {
        selectedIndex = position;
        // A negative position restores the placeholder; a position at or past the end is stored
        // but leaves the text unchanged.
        if (position < 0)
            this.setText(placeholder);
        else if (position < items.length)
            this.setText(items[position]);
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(placeholder).setItems(items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                        setText(items[which]);
                        // The listener is cast to the quota listener so the row holder's quota
                        // spinner shows the quota code at the same index as the chosen label.
                        if (listener != null) {
                            TrainViewHolder holder = ((TrainListAdapter.QuotaListener) listener).holder;
                            holder.quotaSpinner.setText(holder.quotaCodes[which]);
                        }
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public interface SelectionListener {
    }
}
