package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.banners_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.di.AppComponent;

/**
 * The home screen's banners: those the home stored from the server's banner call (BannerFragmentViewModel reads
 * them from the local database) in a row that scrolls sideways, each its picture over its text.
 */
public class BannerFragment extends Fragment {

    public BannerFragmentViewModel viewModel;

    private LinearLayout root;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppComponent.get(requireContext()).inject(this);
        HorizontalScrollView row = new HorizontalScrollView(requireContext());
        root = new LinearLayout(requireContext());
        row.addView(root);
        return row;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.mBannerData.observe(getViewLifecycleOwner(), this::show);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home stores the banners when the server's answer comes, which may be after this page first showed.
        viewModel.getBannersFromDB();
    }

    private void show(List<BannerData> banners) {
        root.removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (BannerData banner : banners) {
            LinearLayout item = new LinearLayout(requireContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), 0);
            ImageView image = new ImageView(requireContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setContentDescription(banner.getDesc());
            Glide.with(this).load(banner.getImgUrl()).into(image);
            item.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * dp)));
            TextView text = new TextView(requireContext());
            text.setText(banner.getDesc());
            item.addView(text);
            root.addView(item, new LinearLayout.LayoutParams((int) (240 * dp), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
