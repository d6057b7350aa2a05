package app.main.core.listeners;

import com.like.LikeButton;
import com.like.OnLikeListener;

import in.soldenex.umang.activities.FilterResultAllServices;

/** The like button: liked marks the service favourite, unliked no longer. */
public class GridLikeListener extends ServiceRowListener implements OnLikeListener {
    public GridLikeListener(FilterResultAllServices.GridAdapter adapter, int position) {
        super(adapter.items, position);
    }

    protected GridLikeListener(FilterResultAllServices.ListItemAdapter adapter, int position) {
        super(adapter.items, position);
    }

    @Override
    public void liked(LikeButton likeButton) {
        FilterResultAllServices.accessSetFavorite(screen(likeButton), items, position, "true");
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        FilterResultAllServices.accessSetFavorite(screen(likeButton), items, position, "false");
    }
}
