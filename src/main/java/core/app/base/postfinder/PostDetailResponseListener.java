package core.app.base.postfinder;

import android.app.ProgressDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.Gson;

import de.torvibex.packet.postfinder.MultiPoiActivity;
import de.torvibex.packet.postfinder.PostDetailActivity;
import de.torvibex.packet.postfinder.model.PostDetail;
import shared.app.base.util.ProgressDialogHelper;

/**
 * The loaded details of the chosen post location open in its detail screen.
 */
public class PostDetailResponseListener implements Response.Listener<PostDetail> {
    public final MultiPoiActivity.ItemClickListener listener;
    public final PostDetail selectedPost;
    public final ProgressDialog progress;

    public PostDetailResponseListener(MultiPoiActivity.ItemClickListener listener, PostDetail selectedPost, ProgressDialog progress) {
        this.listener = listener;
        this.selectedPost = selectedPost;
        this.progress = progress;
    }

    @Override
    public void onResponse(PostDetail detail) {
        ProgressDialogHelper.dismiss(progress);
        MultiPoiActivity.detailOpening = false;
        MultiPoiActivity activity = listener.getOuter();
        Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra("postDetailData", new Gson().toJson(detail != null ? detail : selectedPost));
        activity.startActivity(intent);
    }
}
