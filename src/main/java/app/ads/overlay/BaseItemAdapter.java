package app.ads.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseItemAdapter<T> extends BaseAdapter {
    public ArrayList<T> items;
    public Context context;
    public LayoutInflater inflater;
    public int mode;

    public BaseItemAdapter(Context context, ArrayList<T> arrayList) {
        this.items = arrayList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setMode(int i) {
        this.mode = i;
    }

    public void release() {
        this.items = null;
        this.context = null;
    }
}
