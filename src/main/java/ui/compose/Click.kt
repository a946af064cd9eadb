package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable under a name Java can call (its compiled name is mangled). */
fun Modifier.onClick(action: () -> Unit): Modifier = clickable(onClick = action)
