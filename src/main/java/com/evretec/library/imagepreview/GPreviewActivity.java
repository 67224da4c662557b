/*
 * Builds a full-screen image pager in code from the extras GPreviewBuilder writes. onCreate reads
 * the extras into fields and lays a ViewPager2 and an indicator text over a black background. It
 * then keeps the indicator in step with the selected page. Each page is a fragment that knows only
 * its index and asks the activity for the image through getImage. The fragment loads that image
 * with the shared ImageLoader and releases it when its view goes away.
 */
package com.evretec.library.imagepreview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.evretec.library.imagepreview.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

import app.imageload.ImageLoadCallback;
import app.imageload.ImageLoader;

/**
 * Shows the images of a GPreviewBuilder one page at a time on a black screen, with a "2/5" or dot
 * indicator; each page loads its image through the ImageLoader set in ImagePreviewLoader.
 */
public class GPreviewActivity extends FragmentActivity {

    /**
     * Starts empty so the pager shows no pages when the intent carries no image list.
     */
    private List<IThumbViewInfo> images = new ArrayList<>();
    private boolean singleTapClose;
    private TextView indicator;
    private GPreviewBuilder.IndicatorType indicatorType = GPreviewBuilder.IndicatorType.Number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each extra falls back to a default when absent: position 0, no tap-to-close, indicator
        // shown, Number indicator, not fullscreen.
        List<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (list != null) images = list;
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        singleTapClose = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_TAP_CLOSE, false);
        boolean showIndicator = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SHOW_INDICATOR, true);
        String type = getIntent().getStringExtra(GPreviewBuilder.KEY_INDICATOR_TYPE);
        // The name is turned back into the enum; GPreviewBuilder writes it with name(), and an
        // unknown name makes valueOf throw IllegalArgumentException.
        if (type != null) indicatorType = GPreviewBuilder.IndicatorType.valueOf(type);
        if (getIntent().getBooleanExtra(GPreviewBuilder.KEY_FULLSCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        // A generated id lets the pager's view state be saved and restored with the activity.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        // A single image needs no indicator, so the indicator is hidden then even when requested.
        indicator.setVisibility(showIndicator && images.size() > 1 ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 40 dp converted to pixels, for example 80 px at a density of 2.0.
        indicatorParams.bottomMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        setContentView(root);

        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Only the index is passed; the fragment looks the image up through getImage once
                // its view exists.
                return PreviewPageFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // An out-of-range start index is ignored and the pager stays on the first page.
        if (position > 0 && position < images.size()) pager.setCurrentItem(position, false);
        // Called directly so the text is set even when the pager stays on page 0.
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        if (indicatorType == GPreviewBuilder.IndicatorType.Dot) {
            StringBuilder dots = new StringBuilder();
            // Filled dot for the current page, hollow for the rest; three images at position 1
            // give ○●○.
            for (int i = 0; i < images.size(); i++) dots.append(i == position ? '●' : '○');
            indicator.setText(dots);
        } else {
            // Position is zero-based, so position 1 of 5 shows 2/5.
            indicator.setText((position + 1) + "/" + images.size());
        }
    }

    IThumbViewInfo getImage(int position) {
        // Returns null for an index outside the list, which the page treats as nothing to load.
        return position >= 0 && position < images.size() ? images.get(position) : null;
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the closing animation, matching the way GPreviewBuilder.start opens the
        // activity.
        overridePendingTransition(0, 0);
    }

    /**
     * One page of the preview: an ImageView filled by the configured ImageLoader.
     */
    public static class PreviewPageFragment extends Fragment {
        private static final String KEY_INDEX = "index";

        static PreviewPageFragment newInstance(int index) {
            PreviewPageFragment fragment = new PreviewPageFragment();
            Bundle args = new Bundle();
            // Kept in the arguments so the index survives when the system re-creates the fragment
            // with its no-argument constructor.
            args.putInt(KEY_INDEX, index);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            // The cast holds only while this fragment is hosted by GPreviewActivity.
            GPreviewActivity activity = (GPreviewActivity) requireActivity();
            IThumbViewInfo info = activity.getImage(requireArguments().getInt(KEY_INDEX));
            ImageView imageView = (ImageView) view;
            if (activity.singleTapClose) {
                imageView.setOnClickListener(v -> activity.finish());
            }
            ImageLoader loader = ImagePreviewLoader.getInstance().getImageLoader();
            // Without a URL or an ImageLoader the page stays empty.
            if (info != null && info.getUrl() != null && loader != null) {
                loader.load(this, info.getUrl(), imageView, new ImageLoadCallback() {
                    @Override
                    public void onLoadPlaceholder(android.graphics.drawable.Drawable placeholderDrawable) {
                        imageView.setImageDrawable(placeholderDrawable);
                    }

                    @Override
                    public void onLoadCleared() {
                        imageView.setImageDrawable(null);
                    }
                });
            }
        }

        @Override
        public void onDestroyView() {
            ImageLoader loader = ImagePreviewLoader.getInstance().getImageLoader();
            // Releases the load tied to this fragment before its view is torn down.
            if (loader != null) loader.clear(this);
            super.onDestroyView();
        }
    }
}
