/*
 * Feeds a ViewPager with onboarding pages. For each requested position it inflates one page
 * layout, fills its image, heading and description from the matching OnboardingItem, and attaches
 * the page to the container. The inflated view itself is returned as the page key. That is why
 * destroyItem can remove it by casting and isViewFromObject can compare by identity.
 */
package com.solralor.nlearn.view.registration.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.solralor.nlearn.R;
import com.solralor.nlearn.view.registration.login.model.OnboardingItem;

import java.util.List;

public final class OnboardingPagerAdapter extends PagerAdapter {
    private Context context;
    private List<OnboardingItem> items;

    public OnboardingPagerAdapter(Context context, List<OnboardingItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the page is added to the container explicitly further
        // down; passing true would add it there as well.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.viewpager_item, container, false);
        ImageView imageView = layout.findViewById(R.id.viewpager_item_iv);
        TextView title = layout.findViewById(R.id.heading_tv);
        TextView description = layout.findViewById(R.id.viewpager_item_tv);

        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // position must be within the list. getDrawableImage returns a boxed Integer that is
        // unboxed for setImageResource, so an item with no image set throws.
        imageView.setImageResource(items.get(position).getDrawableImage());
        title.setText(items.get(position).getHeading());
        description.setText(items.get(position).getDescription());
        container.addView(layout);
        return layout;
    }

    // Removes the page view when the pager discards it.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager never asks instantiateItem for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only when the view is the exact object that instantiateItem returned for that page.
        return view == object;
    }
}
