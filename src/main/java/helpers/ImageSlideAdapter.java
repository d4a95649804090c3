/*
 * Lets a ViewPager2 show fixed pages by using each page's layout resource id as its view type, so
 * onCreateViewHolder can inflate the right layout straight from viewType.
 */
package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ViewPager2 pages, one for each layout id in the list.
 */
public class ImageSlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Integer> layouts;

    public ImageSlideAdapter(List<Integer> layouts) {
        this.layouts = layouts;
    }

    @Override
    public int getItemViewType(int position) {
        // Pages with the same layout id share a view type and may reuse each other's holders.
        return layouts.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the page itself.
        View page = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }
}
