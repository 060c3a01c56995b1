/*
 * Drives a music round under Robolectric from a playlist that each test writes. Each test goes
 * from the launcher through Play, so the round shown is always the first track. The helpers read
 * the word and keyboard tiles and tap letters. The tests check which question is asked, how
 * letters move between the keyboard and the word, how the preview player and the vinyl follow taps
 * and the lifecycle, and where the rewarded-video buttons lead.
 */
package eltavel.app.blindtest.screens.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import eltavel.app.blindtest.GameTestBase;
import eltavel.app.blindtest.R;
import eltavel.app.blindtest.screens.music.response.MusicResponseFragment;
import eltavel.app.blindtest.spotify.player.PreviewPlayer;
import eltavel.app.blindtest.ui.letters.Letter;

public class MusicRoundTest extends GameTestBase {

    private static MusicFragment round(ActivityController<MusicActivity> controller) {
        return (MusicFragment) screen(controller.get());
    }

    /**
     * Flattens a two-level grid: each child of the view is a row, and every child of a row is read
     * as a Letter, row by row. For the 16-tile keyboard laid out in 2 rows, this returns all 16
     * tiles in order.
     */
    private static List<Letter> tiles(ViewGroup view) {
        List<Letter> tiles = new ArrayList<>();
        for (int row = 0; row < view.getChildCount(); row++) {
            ViewGroup line = (ViewGroup) view.getChildAt(row);
            for (int i = 0; i < line.getChildCount(); i++) {
                tiles.add((Letter) line.getChildAt(i));
            }
        }
        return tiles;
    }

    /** A keyboard tile that shows this letter. */
    private static Letter key(MusicFragment round, char letter) {
        // Matching ignores case, so 'b' finds a tile showing "B". The first matching tile wins,
        // and when no tile matches, the test fails.
        for (Letter tile : tiles(round.keyboardView)) {
            if (tile.getLetter().equalsIgnoreCase(String.valueOf(letter))) {
                return tile;
            }
        }
        throw new AssertionError("no tile " + letter);
    }

    /** Taps a keyboard tile that shows this letter, and lets it fade out. */
    private static void tap(MusicFragment round, char letter) {
        key(round, letter).performClick();
        // Waits 500 ms so the tile's fade ends before the next tap. The next test relies on taps
        // made during the fade not adding the letter again.
        idle(500);
    }

    private static int shown(ViewGroup view) {
        int shown = 0;
        // A tile counts only when it shows a letter. Emptied word slots and used keyboard keys
        // both show "".
        for (Letter tile : tiles(view)) {
            shown += tile.getLetter().isEmpty() ? 0 : 1;
        }
        return shown;
    }

    private static PreviewPlayer player(MusicFragment round) throws Exception {
        // Reads the presenter's private previewPlayer field by reflection, so the test checks the
        // very player the round drives. Renaming that field makes this lookup throw
        // NoSuchFieldException.
        Field field = MusicFragmentPresenter.class.getDeclaredField("previewPlayer");
        field.setAccessible(true);
        return (PreviewPlayer) field.get(round.presenter);
    }

    @Test
    public void playOnTheMainScreenOpensTheRound() throws Exception {
        writePlaylist(track("plain1", "Blue", "The Harbour", true));

        // isResumed shows that the round fragment is the active screen after Play.
        assertTrue(round(startRound()).isResumed());
    }

    @Test
    public void spellingTheShorterTitleOpensTheResponseAsFound() throws Exception {
        writePlaylist(track("plain1", "Blue Sky", "The Harbour Band", true));
        ActivityController<MusicActivity> controller = startRound();
        MusicFragment round = round(controller);

        // "Blue Sky" is shorter than "The Harbour Band" with or without spaces, so the title is
        // asked. The answer is uppercased and the space is dropped: BLUESKY, 7 slots. The keyboard
        // has 16 tiles in 2 rows, so 9 of its tiles are not part of the answer.
        assertAsks(round, R.string.askTitle, "BLUESKY");
        assertEquals(16, tiles(round.keyboardView).size());
        assertEquals(2, round.keyboardView.getChildCount());

        // Tapping B fills the first slot. Tapping that slot empties it and puts the key back, so
        // all 16 keyboard tiles show a letter again.
        tap(round, 'b');
        Letter slot = tiles(round.wordView).get(0);
        assertEquals("B", slot.getLetter());
        slot.performClick();
        idle(500);
        assertEquals("", slot.getLetter());
        assertEquals("the letter is back on the keyboard", 16, shown(round.keyboardView));

        // Mixed case works because key lookup ignores case. The seventh letter completes the word,
        // and the screen then carries found as true.
        for (char letter : "BlueSky".toCharArray()) {
            tap(round, letter);
        }
        // screen is read again because the response fragment has replaced the round.
        assertTrue(screen(controller.get()).getArguments().getBoolean("found"));
    }

    @Test
    public void aTileTappedAgainWhileItFadesGivesItsLetterOnce() throws Exception {
        writePlaylist(track("plain1", "Blue Sky", "The Harbour Band", true));
        MusicFragment round = round(startRound());
        List<Letter> slots = tiles(round.wordView);

        // Two taps during one fade put B in slot 0 only once. The tap after the fade hits an
        // emptied key, so slot 1 stays empty.
        Letter key = key(round, 'b');
        key.performClick();
        key.performClick();
        idle(500);
        key.performClick();
        assertEquals("B", slots.get(0).getLetter());
        assertEquals("", slots.get(1).getLetter());

        // The same rule holds for word slots. The double tap on slot 0 returns B once, and the
        // later tap on the emptied slot does nothing. Only L stays used, so 16 - 1 = 15 keys are
        // shown.
        tap(round, 'l');
        slots.get(0).performClick();
        slots.get(0).performClick();
        idle(500);
        slots.get(0).performClick();
        assertEquals("B is back once, L still in its slot", 15, shown(round.keyboardView));
    }

    @Test
    public void theShorterArtistIsAskedFor() throws Exception {
        // "Nova" has 4 letters, against 16 in the title without spaces or 19 with them, so the
        // artist is asked.
        writePlaylist(track("plain1", "A Long Summer Night", "Nova", true));

        MusicFragment round = round(startRound());

        assertAsks(round, R.string.askArtist, "NOVA");
    }

    @Test
    public void aSubstituteAnswerIsAskedForAsTheTitle() throws Exception {
        // The base setup maps the SUBSTITUTED id to the pinocchio string. The round asks the title
        // question with that word as the answer, not the real title or artist.
        writePlaylist(track(SUBSTITUTED, "Long Title Of The Song", "Band", true));

        MusicFragment round = round(startRound());

        assertAsks(round, R.string.askTitle, "PINOCCHIO");
    }

    /** The round asks that question, with a slot for each letter of the answer, all on the keyboard. */
    private static void assertAsks(MusicFragment round, int question, String answer) {
        assertEquals(round.getString(question), round.question.getText().toString());
        // There must be one slot for each answer letter.
        assertEquals(answer.length(), tiles(round.wordView).size());
        List<String> keys = new ArrayList<>();
        for (Letter tile : tiles(round.keyboardView)) {
            keys.add(tile.getLetter());
        }
        // Each answer letter removes one matching key from the list, so a letter that appears
        // twice needs two keys. For BLUESKY, one each of B, L, U, E, S, K and Y must be on the
        // keyboard.
        for (char letter : answer.toCharArray()) {
            assertTrue("no key " + letter, keys.remove(String.valueOf(letter)));
        }
    }

    @Test
    public void thePreviewPlaysWhileTheVinylSpins() throws Exception {
        writePlaylist(track("plain1", "Blue", "The Harbour", true));
        ActivityController<MusicActivity> controller = startRound();
        MusicFragment round = round(controller);
        PreviewPlayer player = player(round);
        View vinyl = round.playerView.findViewById(R.id.vinyl);

        // Opening the round starts the first preview. The shadow MediaPlayer prepares it during
        // the idle after the activity starts, so the player is already PLAYING here.
        assertEquals(preview("plain1"), player.getCurrentTrack());
        assertEquals(PreviewPlayer.State.PLAYING, player.getState());
        assertTrue(round.playerView.isAnimating());

        // Each vinyl tap toggles between pause and play, and the spin follows the player's state.
        vinyl.performClick();
        assertEquals(PreviewPlayer.State.PAUSED, player.getState());
        assertFalse(round.playerView.isAnimating());
        vinyl.performClick();
        assertEquals(PreviewPlayer.State.PLAYING, player.getState());
        assertTrue(round.playerView.isAnimating());

        // Pausing the activity pauses the preview, and resuming the activity resumes it.
        controller.pause();
        assertEquals(PreviewPlayer.State.PAUSED, player.getState());
        controller.resume();
        assertEquals(PreviewPlayer.State.PLAYING, player.getState());

        // Waiting PREVIEW_MILLIS, 3000 ms, lets the shadow media finish, so completion sets STOPED
        // and the vinyl stops. A tap then plays the track again, which needs a short idle for the
        // asynchronous prepare.
        idle(PREVIEW_MILLIS);
        assertEquals("the preview ended", PreviewPlayer.State.STOPED, player.getState());
        assertFalse(round.playerView.isAnimating());
        vinyl.performClick();
        idle(50);
        assertEquals("played again", PreviewPlayer.State.PLAYING, player.getState());
        assertTrue(round.playerView.isAnimating());

        // Destroying the activity releases the player, which leaves it STOPED.
        controller.pause().stop().destroy();
        assertEquals("released", PreviewPlayer.State.STOPED, player.getState());
    }

    @Test
    public void rewardedVideosSkipToTheResponseOrShowTheAlbum() throws Exception {
        writePlaylist(track("plain1", "Blue", "The Harbour", true));
        ActivityController<MusicActivity> controller = startRound();
        MusicFragment round = round(controller);
        View picture = round.playerView.findViewById(R.id.picture);

        // After the album button is tapped, the album picture in the player view is visible at
        // once.
        round.getView().findViewById(R.id.album).performClick();
        assertEquals(View.VISIBLE, picture.getVisibility());
        idle(50);

        // Skip opens the response with found false, because the round was not solved.
        round.getView().findViewById(R.id.skip).performClick();
        idle(50);
        assertTrue(screen(controller.get()) instanceof MusicResponseFragment);
        assertFalse(screen(controller.get()).getArguments().getBoolean("found"));
    }
}
