package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Column is inline, so Java composables lay their pieces out through this. */
@Composable
fun VerticalList(content: @Composable () -> Unit) = Column(Modifier.padding(16.dp)) { content() }

/** A text that runs onClick when tapped (Java can't name Modifier.clickable). */
@Composable
fun ActionText(text: String, onClick: () -> Unit) = Text(text, Modifier.clickable(onClick = onClick).padding(8.dp))
