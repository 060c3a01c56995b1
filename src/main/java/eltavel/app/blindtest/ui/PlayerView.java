/*
 * Shows a vinyl image that spins while playing, plus a picture that fades in on request. A tap on
 * the vinyl toggles the endless spin and then reports the new state to the listener. preloadImage
 * loads the picture into its view whether or not it is shown, and displayImage reveals it later
 * with a fade only if it is still GONE.
 */
package eltavel.app.blindtest.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import eltavel.app.blindtest.R;

public class PlayerView extends FrameLayout {

	private static final long SHOW_IMAGE_DURATION = 600;

	private static final int LAYOUT = R.layout.view_player;

	private View vinyl;

	private ImageView picture;

	private boolean isAnimating = false;

	private PlayerListener playerListener;

	public PlayerView(@NonNull Context context) {
		this(context, null);
	}

	public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		addView(LayoutInflater.from(getContext()).inflate(LAYOUT, this, false));

		vinyl = findViewById(R.id.vinyl);
		picture = findViewById(R.id.picture);

		vinyl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle runs first, so the listener receives the state after the tap: true
				// once the spin has started.
				if (isAnimating()) {
					stopPlayAnimation();
				} else {
					startPlayAnimation();
				}

				if (playerListener != null) {
					playerListener.onPlayerClicked(isAnimating);
				}
			}
		});
	}

	public boolean isAnimating() {
		return isAnimating;
	}

	public void startPlayAnimation() {
		if (!isAnimating) {
			playAnimation();

			isAnimating = true;
		}
	}

	/**
	 * Each 3000 ms linear turn of 360 degrees starts the next one from its end callback, so the
	 * spin loops until stopPlayAnimation replaces that listener.
	 */
	private void playAnimation() {
		vinyl.animate()
				.rotationBy(360)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						playAnimation();
					}
				})
				.setDuration(3000)
				.setInterpolator(new LinearInterpolator())
				.start();
	}

	public void stopPlayAnimation() {
		if (isAnimating) {
			// The looping listener is swapped for an empty one before cancel, because cancel also
			// fires onAnimationEnd and the old listener would start another turn.
			vinyl.animate().setListener(new AnimatorListenerAdapter() {}).cancel();
			isAnimating = false;
		}
	}

	public void setOnPlayerListener(PlayerListener playerListener) {
		this.playerListener = playerListener;
	}

	public void preloadImage(String url) {
		Glide.with(getContext()).load(url).into(picture);
	}

	public void displayImage() {
		// Only a GONE picture fades in, so repeated calls do nothing once it is visible; alpha is
		// zeroed first so the fade starts from transparent.
		if (picture.getVisibility() == View.GONE) {
			picture.setAlpha(0f);
			picture.setVisibility(VISIBLE);
			// No start call is needed here, since a ViewPropertyAnimator starts on its own at the
			// next frame.
			picture.animate()
					.alpha(1f)
					.setDuration(SHOW_IMAGE_DURATION)
					.setListener(new AnimatorListenerAdapter() {});
		}
	}


	public interface PlayerListener {
		void onPlayerClicked(boolean isPlaying);
	}
}
