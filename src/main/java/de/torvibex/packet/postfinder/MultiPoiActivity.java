/*
 * Shows a list of post locations passed in as JSON and loads the detail for whichever row the user
 * taps. onCreate parses the "posts" extra with Gson into a Posts object, builds a PostListAdapter
 * over it and attaches ItemClickListener. A tap records the chosen PostDetail on the shared Posts
 * object, shows a progress dialog and starts loadPostDetail through the application's API client,
 * handing the dialog to the result and error listeners. A static flag stops further taps from
 * starting another request while it is set.
 */
package de.torvibex.packet.postfinder;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.shared.core.BaseActivity;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import core.app.base.postfinder.PostDetailErrorListener;
import core.app.base.postfinder.PostDetailResponseListener;
import core.app.base.postfinder.adapter.PostListAdapter;
import shared.app.base.util.ProgressDialogHelper;

import com.google.gson.Gson;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.postfinder.model.PostDetail;
import de.torvibex.packet.postfinder.model.Posts;
import de.torvibex.paket.R;

public class MultiPoiActivity extends BaseActivity {


  /**
   * Static, so it is shared by every instance of this activity; while it is true, list taps are
   * ignored.
   */
  public static boolean detailOpening;
  public Posts posts;
  public MultiPoiActivity activity;
  public PostListAdapter postAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.postfinder_multi_poi_fragment);
    this.activity = this;
    // Portrait is forced only on phones; other devices keep their orientation.
    if (DHLApplication.instance.isPhone()) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    //retrieve posts and initialze list
    Gson gSon = new Gson();
    // Gson returns null when the extra is absent; in that case the list view is left untouched and
    // no adapter is set.
    posts = gSon.fromJson(getIntent().getStringExtra("posts"), Posts.class);

    setActionBarTitle((String) getApplication().getText(R.string.menu_postfinder));

    //create Adapter and set the view
    if (posts != null) {
      ListView multiPoiListView = (ListView) findViewById(R.id.listViewMultiPoi);
      multiPoiListView.setVisibility(View.VISIBLE);

      postAdapter = new PostListAdapter(this, R.layout.postfinder_list_item, posts);
      multiPoiListView.setAdapter(postAdapter);
      multiPoiListView.setOnItemClickListener(new ItemClickListener());

    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    // Returns true for every item, not only home, so no menu event falls through to super.
    return true;
  }

  public void setActionBarTitle(String title) {
    LayoutInflater inflater = LayoutInflater.from(this);
    View titleLayout = inflater.inflate(R.layout.ab_title_centered, null, false);
    TextView textViewTitle = (TextView) titleLayout.findViewById(R.id.textViewTitle);
    // The cast assumes the title view sits in a LinearLayout inside ab_title_centered; any other
    // parent type would throw ClassCastException.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textViewTitle.getLayoutParams();
    layoutParams.setMargins(0, 0, 0, 0);
    textViewTitle.setLayoutParams(layoutParams);
    textViewTitle.setGravity(Gravity.LEFT);
    androidx.appcompat.app.ActionBar.LayoutParams params = new androidx.appcompat.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
    getSupportActionBar().setDisplayShowCustomEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setCustomView(titleLayout, params);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setBackgroundDrawable(a.g.b.a_2.c(this, R.drawable.ab_background_dhl));
    textViewTitle.setText(title);
  }


  /**
   * Static accessors that take the activity explicitly; the inner listener reads the fields
   * through them.
   */
  public static Posts getPosts(MultiPoiActivity activity) {
    return activity.posts;
  }

  public static MultiPoiActivity getActivity(MultiPoiActivity activity) {
    return activity.activity;
  }

  public static PostListAdapter getPostAdapter(MultiPoiActivity activity) {
    return activity.postAdapter;
  }

  public class ItemClickListener implements AdapterView.OnItemClickListener {
    public MultiPoiActivity getOuter() {
      return MultiPoiActivity.this;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View childView, int position, long id) {

      if (!MultiPoiActivity.detailOpening) {
        MultiPoiActivity.detailOpening = true;

        Analytics.trackEvent(AnalyticsEvent.PF_DETAIL_VIEW, null);

        // The row position indexes the Posts list directly, so the adapter must show items in the
        // same order as getList().
        PostDetail selectedPost = (PostDetail) getPosts(MultiPoiActivity.this).getList().get(position);
        getPosts(MultiPoiActivity.this).setSelectedPost(selectedPost);

        ProgressDialog progress = ProgressDialogHelper.showProgressDialog(getActivity(MultiPoiActivity.this));

        // Defaults to true when the preference has never been stored.
        Boolean onlyDirectOffice = DHLApplication.instance.getAppPreferences().getBoolean("OnlyDirectOffice", true);
        DHLApplication.instance.getApiClient().loadPostDetail(selectedPost.getBranchID(), selectedPost.getType(), DHLApplication.instance.getLanguage(), onlyDirectOffice, new PostDetailResponseListener(this, selectedPost, progress), new PostDetailErrorListener(this, progress));

        // Runs after the selected post is recorded, so the rows are redrawn against it.
        getPostAdapter(MultiPoiActivity.this).notifyDataSetChanged();
      }
    }

  }

}
