package core.app.base.postfinder.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.torvibex.packet.restclient.model.PostData;
import de.torvibex.paket.R;

/**
 * One row per post location found for an address (none without data).
 */
public class PostAddressAdapter extends BaseAdapter {
    public final Context context;
    public final PostData postData;

    public PostAddressAdapter(Context context, PostData postData) {
        this.context = context;
        this.postData = postData;
    }

    @Override
    public int getCount() {
        return postData == null || postData.postfinderList == null ? 0 : postData.postfinderList.length;
    }

    @Override
    public PostData.PostfinderList getItem(int position) {
        return postData.postfinderList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.postfinder_list_item, null);
        PostData.PostfinderList post = getItem(position);
        ((TextView) view.findViewById(R.id.postfinder_list_item_type)).setText(post.shortTypeText);
        if (post.address != null) {
            ((TextView) view.findViewById(R.id.postfinder_list_item_street)).setText(post.address.street + " " + post.address.streetNumber);
            ((TextView) view.findViewById(R.id.postfinder_list_item_city)).setText(post.address.zip + " " + post.address.city);
        }
        return view;
    }
}
