/*
 * Sets MusicFragment's presenter field from a provider. injectMembers rejects a null fragment,
 * while the static injectPresenter has no such check.
 */
package eltavel.app.blindtest.screens.music;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicFragment_MembersInjector implements MembersInjector<MusicFragment> {
	private final Provider<MusicFragmentPresenter> presenterProvider;

	public MusicFragment_MembersInjector(Provider<MusicFragmentPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<MusicFragment> create(
			Provider<MusicFragmentPresenter> presenterProvider) {
		return new MusicFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(MusicFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider is asked again on each call, so injecting twice may replace the presenter
		// with a different instance.
		instance.presenter = presenterProvider.get();
	}

	public static void injectPresenter(
			MusicFragment instance, Provider<MusicFragmentPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
