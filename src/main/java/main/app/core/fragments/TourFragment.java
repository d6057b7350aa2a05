package main.app.core.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import in.gov.norbelix.negd.g2c.R;

/**
 * One tour page: its image (a URL, or drawable://ID for a bundled one), title and description on
 * its background colour.
 */
public class TourFragment extends Fragment {
    private static final String TITLE = "title", DESCRIPTION = "description", IMAGE = "image", COLOR = "color";

    public static TourFragment newInstance(String title, String description, String image, String color) {
        TourFragment fragment = new TourFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(DESCRIPTION, description);
        args.putString(IMAGE, image);
        args.putString(COLOR, color);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tour_fragment, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tour_title)).setText(args.getString(TITLE));
        ((TextView) view.findViewById(R.id.tour_desc)).setText(args.getString(DESCRIPTION));
        try {
            view.setBackgroundColor(Color.parseColor(args.getString(COLOR, "")));
        } catch (IllegalArgumentException e) {
            // no colour given: the layout's background stays
        }
        ImageView image = view.findViewById(R.id.tour_image);
        String uri = args.getString(IMAGE, "");
        if (uri.startsWith("drawable://")) {
            image.setImageResource(Integer.parseInt(uri.substring("drawable://".length())));
        } else if (!uri.isEmpty()) {
            ImageLoader loader = ImageLoader.getInstance();
            if (!loader.isInited()) {
                loader.init(ImageLoaderConfiguration.createDefault(requireContext().getApplicationContext()));
            }
            loader.displayImage(uri, image);
        }
        return view;
    }
}
