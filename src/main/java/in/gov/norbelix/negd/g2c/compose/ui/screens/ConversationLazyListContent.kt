/*
 * Builds the rows of a lazy conversation list, one column per ConversationTurn: the user's query
 * as a right-aligned bubble, then either a thinking row or the answer. The class is itself a
 * LazyListScope receiver function, so an instance can be passed where list content is expected.
 * The coroutine scope and mutable state are never drawn from here; they are only handed on, with
 * the list, to a ConversationAskLambda built for each answer.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import kotlinx.coroutines.CoroutineScope as q0_2
import androidx.compose.runtime.snapshots.SnapshotStateList as n0_2
import androidx.compose.runtime.MutableState as e2_2

/**
 * Because items is a SnapshotStateList read inside itemsIndexed, adding a turn or setting its
 * response recomposes the list.
 */
class ConversationLazyListContent(
    private val items: n0_2<ConversationTurn>,
    private val callbacks: q0_2,
    private val listState: e2_2
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
            // No key is given, so rows are identified by position alone.
            lazyColumn.itemsIndexed(items) { idx, item ->

                Column(modifier = Modifier.padding(top = if (idx > 0) 22.dp else 4.dp),
                    verticalArrangement = Arrangement.Top) {
                    // Only turns after the first get a faint divider and a 20 dp gap; the first
                    // turn gets 4 dp top padding instead of 22.
                    if (idx > 0) {
                        Box(Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(UmangColors.inkNavy.copy(alpha = 0.07f)))
                        Spacer(Modifier.height(20.dp))
                    }

                    // CenterEnd pushes the bubble to the trailing edge, and widthIn caps it at 280
                    // dp so long queries wrap.
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                        // The 6 dp bottom-end corner, smaller than the other three, gives the
                        // bubble a tail on the sender's side.
                        Text(item.query,
                            modifier = Modifier
                                .widthIn(max = 280.dp)
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 18.dp, topEnd = 18.dp,
                                        bottomEnd = 6.dp, bottomStart = 18.dp
                                    )
                                )
                                .background(UmangColors.sendBlue)
                                .padding(horizontal = 14.dp, vertical = 11.dp),
                            color = UmangColors.white,
                            fontSize = 14.sp,
                            lineHeight = 20.sp)
                    }
                    Spacer(Modifier.height(14.dp))

                    // No response yet: the answer is still being generated
                    val resp = item.resp
                    if (resp == null) {
                        ThinkingRow()
                    } else {
                        // isLatest holds for the last turn only: with three turns, only idx 2.
                        // Each answer gets its own ConversationAskLambda that shares the same
                        // list, scope and state.
                        AnswerBlock(
                            data = resp,
                            isLatest = idx == items.lastIndex,
                            onAsk = ConversationAskLambda(items, callbacks, listState)
                        )
                    }
                }
            }
        }

}
