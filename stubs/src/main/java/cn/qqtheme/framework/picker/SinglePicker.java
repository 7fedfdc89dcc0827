// Stand-in for AndroidPicker's SinglePicker: one wheel over a list of items; confirm reports the
// chosen index and item.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnItemPickListener<T> listener;

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    /** The text a wheel row shows for an item; subclasses name items that lack a toString(). */
    protected String itemName(T item) {
        return String.valueOf(item);
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(itemName(item));
        }
        wheel = addWheel(row, names, selectedIndex, null);
    }

    @Override
    protected void onSubmit() {
        if (listener != null && !items.isEmpty()) {
            int index = wheel.getValue();
            listener.onItemPicked(index, items.get(index));
        }
    }
}
