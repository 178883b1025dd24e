package core.app.base.postfinder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;

import de.torvibex.packet.postfinder.MultiPoiActivity;
import de.torvibex.packet.postfinder.PostfinderAddressActivity;
import de.torvibex.packet.postfinder.model.Posts;
import de.torvibex.packet.restclient.model.PostData;

/**
 * The chosen address's post locations open in the location list, the chosen one selected.
 */
public class PostfinderAddressItemClickListener implements AdapterView.OnItemClickListener {
    public final PostfinderAddressActivity activity;

    public PostfinderAddressItemClickListener(PostfinderAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Posts posts = new Posts();
        posts.setPosts(activity.postData.postfinderList);
        posts.setSelectedPost(posts.getList().get(position));
        Intent intent = new Intent(activity, MultiPoiActivity.class);
        intent.putExtra("posts", new Gson().toJson(posts));
        activity.startActivity(intent);
    }
}
