/*
 * Gives a video row press feedback: its main layout shrinks to 92% on touch-down and returns to
 * full size on release or any other non-move action.
 */
package photo.video.fullscreenstatus;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

class ScaleTouchListener2 implements View.OnTouchListener {
    final VideoListAdapter adapter;

    final VideoViewHolder2 holder;

    ScaleTouchListener2(VideoListAdapter adapter, VideoViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            int action = event.getAction();
            ViewPropertyAnimator animate;
            // 0 is ACTION_DOWN and 1 is ACTION_UP. Each branch starts the X animation itself and
            // leaves the Y animation to the shared start below.
            if (action == 0) {

                this.holder.mainLayout.clearAnimation();

                this.holder.mainLayout.animate().scaleX(0.92f).setDuration(50).start();
                animate = this.holder.mainLayout.animate().scaleY(0.92f).setDuration(50);
            } else if (action == 1) {

                this.holder.mainLayout.clearAnimation();

                this.holder.mainLayout.animate().scaleX(1).setDuration(50).start();
                animate = this.holder.mainLayout.animate().scaleY(1).setDuration(50);
            } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                // Moves return before any animation, so dragging keeps the pressed scale.
                return false;
            } else {

                // Any other action, such as a cancel, brings the scale back to 1.
                this.holder.mainLayout.clearAnimation();

                this.holder.mainLayout.animate().scaleX(1).setDuration(50).start();
                animate = this.holder.mainLayout.animate().scaleY(1).setDuration(50);
            }
            animate.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the event unconsumed, so the row's click listener still gets the
        // tap.
        return false;
    }
}
