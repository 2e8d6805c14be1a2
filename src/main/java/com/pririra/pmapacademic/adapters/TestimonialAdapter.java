/*
 * Shows testimonial videos in a list, each row holding a JCVideoPlayerStandard set up with a URL
 * made from P.TESTIMONIAL_VIDEOS_PATH plus the entry's ut_url, and titled with ut_tittle. Glide
 * loads the player's thumbnail from P.TESTIMONIAL_IMAGE_PATH plus the profile image name, so the
 * row shows a picture before playback starts.
 */
package com.pririra.pmapacademic.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.logic.P;
import com.pririra.pmapacademic.setgets.VideoDetails;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class TestimonialAdapter extends RecyclerView.Adapter<TestimonialAdapter.MyViewHolder> {

    private List<VideoDetails> videoList = new ArrayList<VideoDetails>();
    private Context context;


    public TestimonialAdapter(Context context,List<VideoDetails> videoList)
    {
        this.context = context;
        this.videoList = videoList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycleview_each_testimonial_video_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        P.LogD("onBindViewHolder [" + myViewHolder.jcVideoPlayer.hashCode() + "] position=" + position);
        P.LogD("Video: "+ P.TESTIMONIAL_VIDEOS_PATH+videoList.get(position).ut_url);
        P.LogD("Tittle: "+videoList.get(position).ut_tittle);
        P.LogD("Image: "+P.TESTIMONIAL_IMAGE_PATH+videoList.get(position).ut_profile_image);

        // setUp runs on every bind so that a recycled player points to this row's video;
        // SCREEN_LAYOUT_LIST sets the player up for use inside a list.
        myViewHolder.jcVideoPlayer.setUp(P.TESTIMONIAL_VIDEOS_PATH+videoList.get(position).ut_url,JCVideoPlayer.SCREEN_LAYOUT_LIST,videoList.get(position).ut_tittle);
        // Glide uses the player's context and fills the player's own thumbImageView.
        Glide.with(myViewHolder.jcVideoPlayer.getContext()).load(P.TESTIMONIAL_IMAGE_PATH+videoList.get(position).ut_profile_image).into(myViewHolder.jcVideoPlayer.thumbImageView);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Not static; holds the one player view found by the videoplayer id.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        JCVideoPlayerStandard jcVideoPlayer;

        public MyViewHolder(View itemView) {
            super(itemView);
            jcVideoPlayer = itemView.findViewById(R.id.videoplayer);
        }
    }
}
