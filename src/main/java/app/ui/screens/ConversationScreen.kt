package app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lifeevent.ConvoTarget
import app.lifeevent.assistantResponse
import `in`.gov.norbelix.negd.g2c.compose.ui.data.ConvoKind
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import kotlinx.coroutines.delay

/**
 * The conversation opened from the intelligent home: a life-event target shows its details
 * screen (focused on the target's task), any other target a chat with the assistant that starts
 * with the target's title as the first question.
 */
@Composable
fun ConversationScreen(target: ConvoTarget, onBack: () -> Unit) {
    if (target.kind == ConvoKind.LifeEvent) {
        LifeEventDetailsScreen(target, onBack)
    } else {
        ConversationScreen(target.title, onBack)
    }
}

/**
 * Chat with the assistant, starting with [query]. Each question gets the catalogue's answer after
 * a short "thinking" pause; tapping a follow-up asks it next.
 */
@Composable
fun ConversationScreen(query: String, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val nextId = remember { intArrayOf(0) }
    val turns = remember(query) { mutableStateListOf(AssistantState(nextId[0]++, query)) }
    val listState = rememberLazyListState()
    LaunchedEffect(turns.size) {
        listState.animateScrollToItem(turns.size - 1)
        for (turn in turns.filter { it.resp == null }) {
            delay(2200)
            turn.resp = assistantResponse(turn.query)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UmangColors.cardBackground)
            .statusBarsPadding()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = UmangColors.onSurface)
            }
            Text(text = query, color = UmangColors.onSurface, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
        }
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(turns) { turn ->
                Column(modifier = Modifier.fillMaxWidth()) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                        Text(
                            text = turn.query,
                            color = UmangColors.white,
                            modifier = Modifier
                                .background(UmangColors.sendBlue, RoundedCornerShape(16.dp))
                                .padding(horizontal = 14.dp, vertical = 10.dp)
                        )
                    }
                    val answer = turn.resp
                    if (answer == null) {
                        Text(text = "Thinking…", color = UmangColors.muted, modifier = Modifier.padding(top = 8.dp))
                    } else {
                        Column(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .background(UmangColors.surface, RoundedCornerShape(16.dp))
                                .padding(14.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Text(text = answer.answer, color = UmangColors.onSurface, fontSize = 15.sp)
                            answer.primary?.let { card ->
                                Text(text = card.title, color = UmangColors.accent, fontWeight = FontWeight.SemiBold)
                                Text(text = card.subtitle, color = UmangColors.muted, fontSize = 13.sp)
                            }
                            answer.getInfo().forEach { line ->
                                Text(text = "• $line", color = UmangColors.onSurface, fontSize = 14.sp)
                            }
                            answer.getRelated().forEach { link ->
                                Text(text = link.label, color = UmangColors.accent, fontSize = 14.sp)
                            }
                            answer.getFollowups().forEach { followup ->
                                Text(
                                    text = followup,
                                    color = UmangColors.accent,
                                    fontSize = 14.sp,
                                    modifier = Modifier
                                        .clickable { turns.add(AssistantState(nextId[0]++, followup)) }
                                        .padding(vertical = 4.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
