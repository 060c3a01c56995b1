/*
 * Builds MusicFragmentPresenter for Dagger. Each get call takes a GameManager and a PreviewPlayer
 * from their providers, passes them to the constructor, then runs the members injector on the new
 * presenter. Whether those dependencies are shared between presenters depends on what the
 * providers return, not on this class. create is a static shortcut to the constructor.
 */
package eltavel.app.blindtest.screens.music;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import eltavel.app.blindtest.game.GameManager;
import eltavel.app.blindtest.spotify.player.PreviewPlayer;

public final class MusicFragmentPresenter_Factory implements Factory<MusicFragmentPresenter> {
	private final MembersInjector<MusicFragmentPresenter>
			musicFragmentPresenterMembersInjector;
	private final Provider<GameManager> gameManagerProvider;
	private final Provider<PreviewPlayer> previewPlayerProvider;

	public MusicFragmentPresenter_Factory(
			MembersInjector<MusicFragmentPresenter> musicFragmentPresenterMembersInjector,
			Provider<GameManager> gameManagerProvider,
			Provider<PreviewPlayer> previewPlayerProvider) {
		// These asserts only run when the JVM has assertions enabled; otherwise a null provider is
		// stored without any error.
		assert musicFragmentPresenterMembersInjector != null;
		this.musicFragmentPresenterMembersInjector = musicFragmentPresenterMembersInjector;
		assert gameManagerProvider != null;
		this.gameManagerProvider = gameManagerProvider;
		assert previewPlayerProvider != null;
		this.previewPlayerProvider = previewPlayerProvider;
	}

	@Override
	public MusicFragmentPresenter get() {
		// Constructor injection comes first and field injection second, and the same presenter
		// instance is returned.
		return MembersInjectors.injectMembers(
				musicFragmentPresenterMembersInjector,
				new MusicFragmentPresenter(
						gameManagerProvider.get(), previewPlayerProvider.get()));
	}

	public static Factory<MusicFragmentPresenter> create(
			MembersInjector<MusicFragmentPresenter> musicFragmentPresenterMembersInjector,
			Provider<GameManager> gameManagerProvider,
			Provider<PreviewPlayer> previewPlayerProvider) {
		return new MusicFragmentPresenter_Factory(
				musicFragmentPresenterMembersInjector, gameManagerProvider, previewPlayerProvider);
	}
}
