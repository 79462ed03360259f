/*
 * Holds a pending text-input update for a UnityPlayer; running it clears the field or sends
 * non-null text natively, then reports the soft keyboard closed when mode is 1.
 */
package com.unity3d.player;

final class InputStateTask extends UnityPlayer.c {
    final UnityPlayer player;
    final boolean clearInput;
    final String inputString;
    final int mode;

    InputStateTask(UnityPlayer player, boolean clearInput, String input, int mode) {
        // The superclass is an inner class of UnityPlayer, so it must be built on this player
        // instance.
        player.super((byte) 0);
        this.player = player;
        this.clearInput = clearInput;
        this.inputString = input;
        this.mode = mode;
    }

    @Override
    public final void a() {
        // Either clear the input field or push the new text, never both
        if (clearInput) {
            player.clearInputField();
        } else if (inputString != null) {
            player.nativeSetInputString(inputString);
        }
        // Any mode other than 1 skips the close notice.
        if (mode == 1) {
            player.nativeSoftInputClosed();
        }
    }
}
