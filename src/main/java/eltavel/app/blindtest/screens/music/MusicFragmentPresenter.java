/*
 * Runs one round of the music guessing screen: it ties preview playback to the owner's lifecycle,
 * picks which word the view must spell, and passes player events and user actions to the view.
 * start loads the current music from GameManager, sends the image and word to the view, then
 * starts playback through onMusicClicked. onMusicClicked reads the model that start loads, so
 * start must run before any click. unbind releases the shared PreviewPlayer.
 */
package eltavel.app.blindtest.screens.music;

import android.arch.lifecycle.LifecycleRegistryOwner;

import florent37.github.com.rxlifecycle.RxLifecycle;

import javax.inject.Inject;

import timber.log.Timber;

import eltavel.app.blindtest.common.AbstractPresenter;
import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.model.MusicModel;
import eltavel.app.blindtest.spotify.player.PreviewPlayer;

public class MusicFragmentPresenter extends AbstractPresenter<MusicFragmentPresenter.View> {

	public interface View extends AbstractPresenter.View {

		void loadWord(String word);
		void preloadImage(String imageUrl);
		void showImage();
		void showResponse(boolean win);

		void askForArtist(boolean ask);

		void onPlayerStarted();
		void onPlayerStoped();
	}

	/**
	 * Null until start copies the current music from GameManager; every later handler reads it.
	 */
	private MusicModel musicModel;

	private final GameManager gameManager;
	private final PreviewPlayer previewPlayer;

	@Inject
	public MusicFragmentPresenter(GameManager gameManager, PreviewPlayer previewPlayer){
		this.gameManager = gameManager;
		this.previewPlayer = previewPlayer;
	}


	@Override
	public void bind(LifecycleRegistryOwner owner, View view) {
		super.bind(owner, view);
        // Owner resume and pause are forwarded to the player, so the preview follows the screen's
        // lifecycle.
        RxLifecycle.with(owner.getLifecycle())
                .onResume()
                .doOnSubscribe(this::call)
                .subscribe(t->previewPlayer.resume());

        RxLifecycle.with(owner.getLifecycle())
                .onPause()
                .doOnSubscribe(this::call)
                .subscribe(t->previewPlayer.pause());
	}

	public void start(){
		// Relays the player's start and stop events to the view; each start call replaces the
		// previous listener.
		previewPlayer.setPlayerListener(new PreviewPlayer.PlayerListener() {
			@Override
			public void onPlayerStarted() {
				onView(View::onPlayerStarted);
			}

			@Override
			public void onPlayerStoped() {
                onView(View::onPlayerStoped);
			}
		});
		musicModel = gameManager.getCurrentMusic();
		Timber.tag("music").d(musicModel.getId() + " " + musicModel.getArtist() + " " + musicModel.getTitle() + " " + musicModel.getWordToFind());

		// Only preloads here; the view is asked to show the image later, when onAlbumClicked calls
		// showImage.
		onView((view)-> view.preloadImage(musicModel.getImageUrl()));

		// A substitute word wins; otherwise the shorter of artist and title is used. Example:
		// artist "Muse" (4 letters) and title "Uprising" (8) load "Muse" with askForArtist(true).
		if(musicModel.hasSubstitute()){
			onView((view)->{
				view.loadWord(musicModel.getWordToFind());
				view.askForArtist(false);
			});
		}
		else if(askForArtist()){
            onView(view->{
                view.loadWord(musicModel.getArtist());
                view.askForArtist(true);
            });
		}
		else{
            onView(view->{
				view.loadWord(musicModel.getTitle());
				view.askForArtist(false);
			});
		}
		// Starts playback at once: with the player STOPED this plays the preview URL; PAUSED
		// resumes it instead.
		onMusicClicked();
	}

	// The shorter of artist and title is the word to guess
	private boolean askForArtist(){
		// The comparison is strict, so equal lengths return false and the title is used.
		return musicModel.getArtist().length() < musicModel.getTitle().length();
	}

	public void onMusicClicked(){
		// Acts as a toggle: PAUSED resumes, STOPED plays the current preview, PLAYING pauses; any
		// other state does nothing.
		switch (previewPlayer.getState()){
			case PAUSED:{
				previewPlayer.resume();
				break;
			}
			case STOPED:{
				previewPlayer.play(musicModel.getPreviewUrl());
				break;
			}
			case PLAYING:{
				previewPlayer.pause();
				break;
			}
		}
	}

	@Override
	public void unbind() {
		// The player is released before the base unbind runs.
		previewPlayer.release();
		super.unbind();
	}

	public void onWordFound() {
		// True marks the word as found; onSkipClicked sends false for the same view call.
		onView((view)->view.showResponse(true));
	}

	public void onSkipClicked() {
		onView((view)->view.showResponse(false));
	}

	public void onAlbumClicked() {
		onView(View::showImage);
	}


}
