/*
 * Feeds a banner carousel from a list of BannerData. onCreateHolder inflates item_banner for each
 * page and stretches it to fill the banner. The holder caches the page's ImageView, and onBindView
 * loads each item's getBannerImg value into that view with Glide.
 */
package com.ixvafen.safetrain.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.BannerData;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<BannerData, ImageBannerAdapter.ImageBannerViewHolder> {

    public ImageBannerAdapter(List<BannerData> data) {
        super(data);
    }

    @Override
    public ImageBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the root's own layout_* attributes are
        // dropped. The next line therefore sets MATCH_PARENT on both axes so each page fills the
        // whole banner.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageBannerViewHolder(itemView);
    }

    @Override
    public void onBindView(ImageBannerViewHolder holder, BannerData data, int position, int size) {
        // Loads the banner image, showing the default banner while loading and on failure
        Glide.with(holder.itemView).load(data.getBannerImg()).placeholder(R.mipmap.img_banner_default).error(R.mipmap.img_banner_default).into(holder.bannerImage);
    }

    /**
     * Looks up banner_img once, when the holder is created, so each later bind reuses the stored
     * view instead of searching the item's view tree again.
     */
    public class ImageBannerViewHolder extends RecyclerView.ViewHolder{
        public ImageView bannerImage;

        public ImageBannerViewHolder(@NonNull View view) {
            super(view);
            this.bannerImage = view.findViewById(R.id.banner_img);
        }
    }
}
