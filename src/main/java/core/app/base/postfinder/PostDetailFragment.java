package core.app.base.postfinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.torvibex.packet.postfinder.PostDetailActivity;
import de.torvibex.packet.postfinder.model.PostDetail;
import de.torvibex.paket.R;

/**
 * Shows the post location of its PostDetailActivity: type, address and branch information.
 */
public class PostDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.postfinder_detail_fragment, container, false);
        PostDetail post = ((PostDetailActivity) requireActivity()).postDetail;
        if (post != null) {
            ((TextView) view.findViewById(R.id.postfinder_detail_type)).setText(post.getTypeText());
            ((TextView) view.findViewById(R.id.postfinder_detail_address)).setText(
                    post.getStreet() + " " + post.getStreetNumber() + "\n" + post.getZip() + " " + post.getCity());
            ((TextView) view.findViewById(R.id.postfinder_detail_info)).setText(post.getBranchInfo());
        }
        return view;
    }
}
