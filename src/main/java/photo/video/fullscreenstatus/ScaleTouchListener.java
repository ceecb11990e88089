/*
 * Gives a grid cell a press effect: its main layout scales to 92 percent on touch down and back to
 * full size on release or cancel, each over 50 ms.
 */
package photo.video.fullscreenstatus;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

class ScaleTouchListener implements View.OnTouchListener {
    final VideoAdapter adapter;
    final VideoViewHolder holder;

    ScaleTouchListener(VideoAdapter videoAdapter, VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ViewPropertyAnimator duration;
        try {
            int action = motionEvent.getAction();
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Moves change nothing, so the cell stays
            // shrunk while the finger slides.
            if (action == 0) {
                this.holder.mainLayout.clearAnimation();
                this.holder.mainLayout.animate().scaleX(0.92f).setDuration(50).start();
                duration = this.holder.mainLayout.animate().scaleY(0.92f).setDuration(50);
            } else if (action == 1) {
                this.holder.mainLayout.clearAnimation();
                this.holder.mainLayout.animate().scaleX(1.0f).setDuration(50).start();
                duration = this.holder.mainLayout.animate().scaleY(1.0f).setDuration(50);
            } else if (MotionEvent.ACTION_MOVE == motionEvent.getAction()) {
                return false;
            } else {
                this.holder.mainLayout.clearAnimation();
                this.holder.mainLayout.animate().scaleX(1.0f).setDuration(50).start();
                duration = this.holder.mainLayout.animate().scaleY(1.0f).setDuration(50);
            }
            duration.start();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Returning false lets the view handle the event too, so the ItemClickListener set
        // alongside this still gets the click.
        return false;
    }
}
