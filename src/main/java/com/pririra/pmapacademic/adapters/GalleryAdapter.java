/*
 * Shows gallery entries as rows from fragment_gallery, each with a comment, a creation date and an
 * image that Glide loads from a URL made by prefixing P.Gallery_PATH to the entry's image name. A
 * progress bar is shown at bind time, and the Glide listener hides it when the load ends, whether
 * it succeeded or failed. Tapping the image draws the image view as it now looks into a bitmap and
 * sends that bitmap to SingleViewActivity as an extra, so the next screen gets rendered pixels
 * rather than the URL.
 */
package com.pririra.pmapacademic.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.activities.ui.main.SingleViewActivity;
import com.pririra.pmapacademic.logic.P;
import com.pririra.pmapacademic.setgets.GalleryDetails;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    private List<GalleryDetails> gallerylist = new ArrayList<GalleryDetails>();
    private Context context;
    public ProgressBar progressImageSlider;
    private ImageView SingleView;
    private TextureView date;
    private TextureView text;
    public TextView txt_gallery_comments,txt_gallery_created_at;


    public GalleryAdapter(Context context, List<GalleryDetails> gallerylist) {
        this.context = context;
        this.gallerylist = gallerylist;
    }




    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_gallery, parent, false);


        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final GalleryDetails gallery = gallerylist.get(position);

        P.LogD("onBindViewHolder [" + holder.SingleView.hashCode() + "] position=" + position);

        P.LogD("Image: " + P.Gallery_PATH + gallerylist.get(position).gallery_image_name);
        P.LogD("Tittle: " + gallerylist.get(position).gallery_comments);
        P.LogD("Date: " + gallerylist.get(position).gallery_created_at);
        // Reset on every bind because rows are recycled, and an earlier load may already have
        // hidden the spinner.
        holder.progressImageSlider.setVisibility(View.VISIBLE);
        holder.txt_gallery_comments.setText(gallerylist.get(position).gallery_comments);
        holder.txt_gallery_created_at.setText(gallerylist.get(position).gallery_created_at);
        // Calling into() on a reused ImageView makes Glide cancel the earlier request for that
        // view, so a recycled row does not show a late image from its previous position.
        Glide.with(holder.itemView.getContext()).load(P.Gallery_PATH+gallerylist.get(position).gallery_image_name).listener(new RequestListener<String, GlideDrawable>() {
            // The spinner goes once the image is shown or has failed to load.
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                holder.progressImageSlider.setVisibility(View.GONE);
                // Returning false leaves failure handling to Glide, which applies any error
                // drawable itself.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                holder.progressImageSlider.setVisibility(View.GONE);
                // Returning false lets Glide put the drawable into the ImageView; returning true
                // would leave the view unset.
                return false;
            }
        }).into(holder.SingleView);
        // A tap shows the image as the row shows it on its own screen.
        holder.SingleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bitmap matches the view's current size in ARGB_8888, 4 bytes per pixel, so a
                // 1080x720 view gives 1080*720*4 = 3,110,400 bytes sent through the Intent.
                Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                // Draws the view, with whatever Glide has put in it so far, onto the bitmap's
                // canvas.
                view.draw(new Canvas(image));
                context.startActivity(new Intent(context, SingleViewActivity.class).putExtra("gallery_image_name", image));
            }
        });
    }

    @Override
    public int getItemCount() {
        return gallerylist.size();
    }
    @Override
    public long getItemId(int position) {
        // Item IDs are just positions, so an item's ID changes whenever items are inserted or
        // removed ahead of it.
        return position;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView SingleView;
        public LinearLayoutCompat lnr_gallery;
        public TextView txt_gallery_comments,txt_gallery_created_at;
        public ProgressBar progressImageSlider;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.SingleView = itemView.findViewById(R.id.SingleView);
            this.lnr_gallery = itemView.findViewById(R.id.lnr_gallery);
            // The comment and the date go into the layout's section_label1 and section_label2
            // views.
            this.txt_gallery_comments = itemView.findViewById(R.id.section_label1);
            this.txt_gallery_created_at = itemView.findViewById(R.id.section_label2);
            this.progressImageSlider = itemView.findViewById(R.id.progressImageSlider);
        }
    }
}
