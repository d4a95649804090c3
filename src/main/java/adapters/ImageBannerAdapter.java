/*
 * Feeds the banner carousel: the library passes each slide's holder and BannerImage to onBindView,
 * which shows that image's drawable in the holder's ImageView.
 */
package adapters;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import models.BannerImage;

public class ImageBannerAdapter extends BannerImageAdapter<BannerImage> {
    public ImageBannerAdapter(List<BannerImage> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerImage data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }
}
