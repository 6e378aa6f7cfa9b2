/*
 * Feeds a ListView with HaoHan entries in list order, showing each name under a header that holds
 * the first character of its pinyin. The header appears only where that character differs from the
 * previous entry's, so entries sharing a letter form one group under a single header. Rows are
 * reused through a ViewHolder kept in the view's tag. Header visibility is set again on every bind
 * because a recycled row may still carry the state of the row it showed before.
 */
package com.zenvitor.cxbjal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.bean.HaoHan;

import java.util.List;

public class MainListViewAdapter extends BaseAdapter {
    private Context context;
    private List<HaoHan> hhList;
    /**
     * Holds the entry just before the one being bound; getView reassigns it on every call, so it
     * carries nothing from one call to the next.
     */
    private HaoHan lasthh;

    public MainListViewAdapter(Context context, List<HaoHan> hhList) {
        this.context = context;
        this.hhList = hhList;
    }

    @Override
    public int getCount() {
        return hhList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = convertView
                    .findViewById(R.id.tv_name);
            viewHolder.tvPY = convertView.findViewById(R.id.tv_py);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HaoHan hh = hhList.get(position);

        // Grouping only works if the list is already sorted by pinyin, which HaoHan.compareTo
        // provides.
        if (position > 0) {
            lasthh = hhList.get(position - 1);
        } else {
            // the first item has no predecessor and always shows its letter
            lasthh = null;
            viewHolder.tvPY.setVisibility(View.VISIBLE);
        }

        if (lasthh != null) {
            // Only the first characters are compared: after "li..." a "lu..." row hides its
            // letter, while a "ma..." row shows m.
            if (hh.pinyin.charAt(0) == lasthh.pinyin.charAt(0)) {
                viewHolder.tvPY.setVisibility(View.GONE);
            } else {
                viewHolder.tvPY.setVisibility(View.VISIBLE);
            }
        }

        viewHolder.tvPY.setText(hh.pinyin.charAt(0) + "");
        viewHolder.tvName.setText(hh.name);

        return convertView;
    }

    class ViewHolder {
        TextView tvPY;
        TextView tvName;
    }
}
