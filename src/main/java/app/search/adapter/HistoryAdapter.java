/*
 * List adapter for search history entries, with a ItemPredicate test that is true for even
 * positions. Its list is owned internally. replaceAll and addAll copy the caller's items in and
 * then notify the view.
 */
package app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ui.widget.callback.ItemPredicate;

import com.ixvafen.safetrain.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter<T> extends BaseAdapter implements ItemPredicate {
    public final Context context;
    public final List<T> items;

    public HistoryAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
    @Override
    public boolean test(int position) {
        // Positions 0, 2 and 4 pass, and 1 and 3 do not.
        return position%2==0;
    }

    public void replaceAll(List<T> items) {
        this.items.clear();
        // Clearing first means that a single data-change notification, from addAll, covers both
        // steps.
        addAll(items);
    }
    public void addAll(List<T> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_history,null);
        TextView tv_key=view.findViewById(R.id.tv_key);
        T item = items.get(position);
        // Only String items get their text shown. Any other type leaves the row's text unchanged.
        if(item instanceof String){
            tv_key.setText((String)item);
        }
        return view;
    }
}
