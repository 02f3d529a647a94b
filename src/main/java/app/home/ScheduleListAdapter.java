/*
 * Feeds a ListView of scheduled transactions from a list of untyped maps, one row view per map,
 * reusing recycled views. Each row shows four string fields read by key.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.otoreport.jongpay.R;

import java.util.ArrayList;
import java.util.HashMap;

/** Rows of the scheduled-transactions list, each a map of the row's fields. */
public class ScheduleListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, so changes the caller makes to the list show after notifyDataSetChanged.
     */
    private final ArrayList<HashMap> rows;

    public ScheduleListAdapter(Context context, ArrayList<HashMap> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when rows are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already has the item_jadwal layout, so only its texts are replaced
        // below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_jadwal, parent, false);
        HashMap row = rows.get(position);
        ((TextView) view.findViewById(R.id.idData)).setText((String) row.get("iddata"));
        ((TextView) view.findViewById(R.id.jenisjadwal)).setText((String) row.get("jenisjadwal"));
        ((TextView) view.findViewById(R.id.pesancp)).setText((String) row.get("pesancp"));
        ((TextView) view.findViewById(R.id.waktujadwal)).setText((String) row.get("waktujadwal"));
        return view;
    }
}
