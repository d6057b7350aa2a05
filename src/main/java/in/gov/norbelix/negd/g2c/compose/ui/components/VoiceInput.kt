/*
 * Voice-search building blocks for Compose. A mic button and a bar waveform animate from a
 * caller-supplied level. A permission helper returns a launcher that asks for RECORD_AUDIO and
 * shows a settings dialog after a final denial. A remembered VoiceSearchState is attached to the
 * current context and language tag and released on dispose, with recognizer error codes turned
 * into messages. The launcher runs onGranted at once when permission is already held, and
 * otherwise runs it only after the system grants it.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.speech.SpeechRecognizer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import java.util.Locale

// ── Mic button ────────────────────────────────────────────────────────────────────

@Composable
fun VoiceMicButton(
    listening: Boolean,
    level: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    sizeDp: Dp = 34.dp,
    iconSizeDp: Dp = 18.dp,
    color: Color = UmangColors.textMuted,
    listeningColor: Color = UmangColors.sendBlue,
    showBorder: Boolean = false,
    borderColor: Color = UmangColors.border
) {
    // The transition runs 0→1 over 900 ms and then reverses, so one full pulse out and back takes
    // 1.8 s.
    val pulse = rememberInfiniteTransition(label = "micPulse")
    val pulseAlpha by pulse.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
        label = "pulse"
    )
    // The target drops to 0 when not listening, so the level ring eases away instead of vanishing.
    // The 120 ms tween smooths jumps between successive level readings.
    val voiceLevel by animateFloatAsState(
        targetValue = if (listening) level else 0f,
        animationSpec = tween(120), label = "voice"
    )

    // The accessible label is set here because the Icon's own contentDescription is null. The
    // label switches with listening.
    Box(
        modifier = modifier
            .size(sizeDp)
            .semantics { contentDescription = if (listening) "Stop voice search" else "Voice search" },
        contentAlignment = Alignment.Center
    ) {
        // Box children draw in order, so both layers sit behind the mic. The halo scales from 1.0
        // to 1.25 while its alpha falls from 0.18 to 0 (pulseAlpha 0.5 gives 1.125 and 0.09). The
        // ring scales from 0.75 at level 0 to 1.2 at level 1.
        if (listening) {
            // Pulsing halo that fades out as it grows
            Box(
                modifier = Modifier
                    .size(sizeDp)
                    .scale(pulseAlpha * 0.25f + 1f)
                    .clip(CircleShape)
                    .background(listeningColor.copy(alpha = 0.18f * (1f - pulseAlpha)))
            )
            // Ring that follows the voice level
            Box(
                modifier = Modifier
                    .size(sizeDp)
                    .scale(voiceLevel * 0.45f + 0.75f)
                    .clip(CircleShape)
                    .background(listeningColor.copy(alpha = 0.22f))
            )
        }
        // Clip comes before clickable, so the touch ripple stays circular. The optional border is
        // dropped while listening, leaving the halo and ring as the only outline.
        Box(
            modifier = Modifier
                .size(sizeDp)
                .clip(CircleShape)
                .then(if (showBorder && !listening) Modifier.border(1.dp, borderColor, CircleShape) else Modifier)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Mic,
                contentDescription = null,
                modifier = Modifier.size(iconSizeDp),
                tint = if (listening) listeningColor else color
            )
        }
    }
}

@Composable
fun VoiceWaveform(
    level: Float,
    modifier: Modifier = Modifier,
    color: Color = UmangColors.sendBlue
) {
    // The animated State is kept without delegation and read through .value inside the loop.
    val pulse = rememberInfiniteTransition(label = "wave").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(700), RepeatMode.Reverse),
        label = "phase"
    )
    val animatedLevel by animateFloatAsState(level, tween(100), label = "waveVoice")
    // The weights are symmetric, so the middle bar is tallest and the outer bars reach 45% of its
    // range.
    val bars = listOf(0.45f, 0.8f, 1f, 0.8f, 0.45f)
    Row(
        modifier = modifier.height(28.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        bars.forEachIndexed { index, weight ->
            val p = if (index % 2 == 0) pulse.value else 1f - pulse.value
            // At level 1, p 1 and weight 1, the height is 22 + 6 = 28 dp, the Row's full height.
            // At level 0 and p 0 it is the 6 dp floor. Levels above 1 would overflow the row.
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(((animatedLevel * 0.75f + p * 0.25f) * 22.dp) * weight + 6.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(color)
            )
        }
    }
}

// ── Permission ────────────────────────────────────────────────────────────────────

@Composable
fun rememberAudioPermissionRequest(onGranted: () -> Unit): () -> Unit {
    val context = LocalContext.current
    // rememberUpdatedState lets the launcher callback and the remembered lambda call the newest
    // onGranted without being recreated.
    val currentOnGranted by rememberUpdatedState(onGranted)
    var denied by remember { mutableStateOf(false) }
    // A grant clears any pending dialog state before the callback runs.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            denied = false
            currentOnGranted()
        } else {
            // Offer the settings screen only when the system will no longer ask
            val activity = context.findActivity()
            // Right after a denial, a false rationale means the system will not prompt again. A
            // missing Activity also leads to the dialog, because the rationale cannot be checked.
            if (activity == null ||
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
            ) {
                denied = true
            }
        }
    }

    // Every exit from the dialog, whether confirm, cancel or dismiss, resets denied so that it
    // closes.
    if (denied) {
        AlertDialog(
            onDismissRequest = { denied = false },
            confirmButton = {
                TextButton(onClick = {
                    denied = false
                    context.openAppSettings()
                }) { Text("Open settings") }
            },
            dismissButton = {
                TextButton(onClick = { denied = false }) { Text("Cancel") }
            },
            text = { Text("Microphone permission is required for voice search. You can enable it in app settings.") }
        )
    }

    // The lambda is rebuilt only when the launcher changes. It checks the permission at call time,
    // so a grant or revocation made in settings since the last call is seen.
    return remember(launcher) {
        {
            val hasPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) currentOnGranted() else launcher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}

/**
 * Walks the baseContext chain, because LocalContext can be a ContextWrapper around the Activity.
 * It returns null once a context that is neither an Activity nor a wrapper is reached.
 */
internal fun Context.findActivity(): Activity? {
    var current: Context = this
    while (true) {
        if (current is Activity) return current
        if (current !is ContextWrapper) return null
        current = current.baseContext
    }
}

internal fun Context.openAppSettings() {
    // The package URI targets this app's own details page. NEW_TASK is added because the receiver
    // may not be an Activity, and starting from a non-Activity context requires it.
    val settingsIntent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(settingsIntent)
}

// ── State ─────────────────────────────────────────────────────────────────────────

@Composable
fun rememberSpeechInput(
    languageTag: String = Locale.getDefault().toLanguageTag(),
    onError: (String) -> Unit = {},
    onPartialResult: (String) -> Unit = {},
    onResult: (String) -> Unit
): VoiceSearchState {
    val context = LocalContext.current
    // The state object survives recomposition. Only its attachment is redone when the effect keys
    // change.
    val state = remember { VoiceSearchState() }
    val currentOnError by rememberUpdatedState(onError)
    val currentOnResult by rememberUpdatedState(onResult)
    val currentOnPartialResult by rememberUpdatedState(onPartialResult)
    // When context or languageTag changes, onDispose releases the old attachment before attach
    // runs with the new values.
    DisposableEffect(context, languageTag) {
        // The callbacks delegate to the updated-state holders, so the attachment keeps the same
        // lambdas while callers pass new ones. On error, the code is mapped to a message, stored
        // in state.error, then passed to onError.
        state.attach(
            context = context,
            languageTag = languageTag,
            onResult = { text -> currentOnResult(text) },
            onPartialResult = { text -> currentOnPartialResult(text) },
            onError = { code -> speechErrorMessage(code).let { state.error = it; currentOnError(it) } }
        )
        onDispose { state.release() }
    }
    return state
}

/**
 * No-match and speech-timeout share one message, and both network codes share another. Any other
 * code, including unknown ones, gets the generic text.
 */
private fun speechErrorMessage(error: Int): String = when (error) {
    SpeechRecognizer.ERROR_AUDIO -> "Couldn't access the microphone."
    SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "Voice search is busy. Please try again."
    SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Microphone permission is required for voice search."
    SpeechRecognizer.ERROR_NO_MATCH,
    SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "Didn't catch that. Tap the mic and try again."
    SpeechRecognizer.ERROR_NETWORK,
    SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Voice search needs an internet connection."
    else -> "Something went wrong with voice search. Please try again."
}
