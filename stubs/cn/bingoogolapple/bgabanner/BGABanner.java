/*
 * Stand-in for BGABanner of the BGABanner library (not served here): a plain ViewPager over the
 * given page views, all kept attached, with a "n/N" page indicator that setIndicatorVisibility
 * shows or hides. No auto-play, no animation.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Unlike the library's banner, which loops its pages and plays them on its own, this one is a
 * single ViewPager with pages from first to last; the "n/N" text is the stub's own indicator.
 */
public class BGABanner extends FrameLayout {
    private final ViewPager viewPager;
    private final TextView indicator;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        // The indicator starts hidden here, so it shows nothing until
        // setIndicatorVisibility(true); the library's banner shows its indicator by default.
        indicator.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (16 * getResources().getDisplayMetrics().density);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    public void setData(final List<View> views) {
        viewPager.setOffscreenPageLimit(Math.max(1, views.size()));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPosition(viewPager.getCurrentItem());
    }

    public void setIndicatorVisibility(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    private void showPosition(int position) {
        PagerAdapter adapter = viewPager.getAdapter();
        indicator.setText((position + 1) + "/" + (adapter == null ? 0 : adapter.getCount()));
    }
}
