package core.app.base.postfinder.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.torvibex.packet.postfinder.model.PostDetail;
import de.torvibex.packet.postfinder.model.Posts;
import de.torvibex.paket.R;

/**
 * One row per post location: its type, street and place; the selected one is marked.
 */
public class PostListAdapter extends ArrayAdapter<PostDetail> {
    public final Posts posts;
    public final int layoutRes;

    public PostListAdapter(Context context, int layoutRes, Posts posts) {
        super(context, layoutRes, posts.getList());
        this.posts = posts;
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(getContext(), layoutRes, null);
        PostDetail post = getItem(position);
        ((TextView) view.findViewById(R.id.postfinder_list_item_type)).setText(post.getShortTypeText());
        ((TextView) view.findViewById(R.id.postfinder_list_item_street)).setText(post.getStreet() + " " + post.getStreetNumber());
        ((TextView) view.findViewById(R.id.postfinder_list_item_city)).setText(post.getZip() + " " + post.getCity());
        view.setSelected(post == posts.getSelectedPost());
        return view;
    }
}
