/*
 * Holds the current list of post locations and at most one selected entry. setPosts replaces the
 * list contents and always clears the selection first. The selected entry's index is found again
 * by comparing branch ids.
 */
package de.torvibex.packet.postfinder.model;

import de.torvibex.packet.restclient.model.PostData;

import java.util.ArrayList;
import java.util.List;

public class Posts {

    public List<PostDetail> mPosts = null;
    public PostDetail mSelectedPost = null;

    public Posts() {
        this.mPosts = new ArrayList<PostDetail>();
    }
    /**
     * Keeps the caller's list by reference; setPosts later clears and refills this same list.
     */
    public Posts(List<PostDetail> posts) {
        this.mPosts = posts;
    }

    public List<PostDetail> getList() {
        return(mPosts);
    }
    public PostDetail getSelectedPost() {
        return(mSelectedPost);
    }

    /**
     * Linear search that returns the index of the first entry whose branch id equals the selected
     * one. It returns -1 when nothing is selected or no entry matches. For example, if the
     * selected branch id is that of the third entry, the result is 2. Each entry's branch id must
     * be non-null, because equals is called on it.
     */
    public int getSelectedPostId() {
        int selectedId = -1;
        if (mSelectedPost != null) {
            for (int i = 0; i < mPosts.size(); i++) {
                PostDetail p = mPosts.get(i);
                if (p.getBranchID().equals(mSelectedPost.getBranchID())) {
                    selectedId = i;
                    break;
                }
            }
        }
        return(selectedId);
    }

    /**
     * Empties the list in place and drops the selection before wrapping each array entry. An empty
     * array leaves an empty list and no selection.
     */
    public void setPosts(PostData.PostfinderList[] posts) {
        mPosts.clear();
        unselectPost();
        for (PostData.PostfinderList post : posts) {
            mPosts.add(new PostDetail(post));
        }
    }
    public void setSelectedPost(PostDetail post) {
        mSelectedPost = post;
    }
    public void unselectPost() {
        mSelectedPost = null;
    }

}
