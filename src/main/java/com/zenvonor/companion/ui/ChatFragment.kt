/*
 * On each view creation, the screen fills its rows from the shared client's history, leaving out
 * system messages. send adds the user's row and starts a streaming call whose callbacks run on
 * another thread; each callback posts to the main thread, which alone changes rows and refreshes
 * the list. The adapter shares the rows list by reference, so every change must be followed by
 * refresh. A message handed over through newInstance is sent once, after the history is shown.
 */
package com.zenvonor.companion.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.companion.R
import com.zenvonor.companion.SageCompanionApp
import com.zenvonor.companion.ai.ChatMessage
import com.zenvonor.companion.databinding.FragmentChatBinding

/**
 * Chat with Sage: messages go through the app's one OpenRouterClient and the reply grows as its
 * chunks arrive. The conversation shown on opening is the client's history.
 */
class ChatFragment : Fragment(R.layout.fragment_chat) {

    /**
     * Null between onDestroyView and the next onViewCreated; posted callbacks read it again and do
     * nothing to views while it is null.
     */
    private var binding: FragmentChatBinding? = null
    private val rows = mutableListOf<ChatMessage>()
    /**
     * Holds the very list above, so changes to rows reach the list only through refresh.
     */
    private val adapter = MessageAdapter(rows)
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentChatBinding.bind(view)
        this.binding = binding
        val client = (requireActivity().application as SageCompanionApp).openRouterClient
        binding.chatSubtitle.text = client.model
        // Cleared first because the same fragment can create its view again, and the rows would
        // otherwise be added twice.
        rows.clear()
        rows.addAll(client.getHistory().filter { it.role != "system" })
        // stackFromEnd keeps a short conversation anchored at the bottom, near the input field.
        binding.chatRecycler.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.chatRecycler.adapter = adapter
        binding.btnSend.setOnClickListener { send(binding.chatInput.text.toString()) }
        refresh()
        // The argument is removed before sending so that a later view recreation does not send the
        // message again.
        arguments?.getString(ARG_MESSAGE)?.let { message ->
            arguments?.remove(ARG_MESSAGE)
            send(message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun send(input: String) {
        val text = input.trim()
        val binding = binding ?: return
        // Blank input is ignored and the field is left as it is.
        if (text.isEmpty()) return
        binding.chatInput.text.clear()
        rows.add(ChatMessage.user(text))
        binding.chatTypingIndicator.visibility = View.VISIBLE
        refresh()

        // Set once the first chunk has started Sage's row.
        var replyStarted = false
        val client = (requireActivity().application as SageCompanionApp).openRouterClient
        // OkHttp calls back on its own thread; the rows and views change on the main thread.
        client.chatStreaming(
            text,
            onChunk = { chunk ->
                mainHandler.post {
                    // The first chunk adds an empty Sage row; every chunk then replaces the last
                    // row with its text plus the chunk, so "Hel" followed by "lo" shows "Hello".
                    if (!replyStarted) rows.add(ChatMessage.assistant(""))
                    replyStarted = true
                    rows[rows.lastIndex] = ChatMessage.assistant(rows.last().content + chunk)
                    this.binding?.chatTypingIndicator?.visibility = View.GONE
                    refresh()
                }
            },
            onComplete = { fullText, _ ->
                mainHandler.post {
                    // The finished reply replaces the grown row, or is added as a new row when no
                    // chunk arrived. replyStarted is safe to read here because it is only touched
                    // inside runnables posted to the main thread.
                    if (replyStarted) rows[rows.lastIndex] = ChatMessage.assistant(fullText)
                    else rows.add(ChatMessage.assistant(fullText))
                    this.binding?.chatTypingIndicator?.visibility = View.GONE
                    refresh()
                }
            },
            onError = { message ->
                mainHandler.post {
                    // The failure stays on screen as a red row, after the user's message.
                    rows.add(ChatMessage(ROLE_ERROR, message))
                    this.binding?.chatTypingIndicator?.visibility = View.GONE
                    refresh()
                }
            }
        )
    }

    private fun refresh() {
        val binding = binding ?: return
        // The whole list is rebound on every change; there is no per-row diff.
        adapter.notifyDataSetChanged()
        binding.chatEmptyState.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        if (rows.isNotEmpty()) binding.chatRecycler.scrollToPosition(rows.lastIndex)
    }

    /** One plain text row per message: the user's on the right, Sage's on the left, errors in red. */
    private class MessageAdapter(private val rows: List<ChatMessage>) :
        RecyclerView.Adapter<MessageAdapter.Holder>() {

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            /**
             * Full width lets the gravity set in onBindViewHolder push the user's text to the
             * right edge.
             */
            text.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = parent.resources.getDimensionPixelSize(R.dimen.spacing_md)
            text.setPadding(padding, padding, padding, padding)
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            holder.text.text = row.content
            holder.text.gravity = if (row.role == "user") Gravity.END else Gravity.START
            // Any role other than user and error, which includes Sage's replies, uses the primary
            // text colour.
            val color = when (row.role) {
                "user" -> R.color.sage_accent
                ROLE_ERROR -> R.color.sage_error
                else -> R.color.sage_text_primary
            }
            holder.text.setTextColor(ContextCompat.getColor(holder.text.context, color))
        }

        override fun getItemCount() = rows.size
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        /** A failure's message, shown as a row; it is not part of Sage's history. */
        private const val ROLE_ERROR = "error"

        /** Chat, sending message once it opens when one is given. */
        fun newInstance(message: String?) = ChatFragment().apply {
            // Arguments are set only when there is a message, so onViewCreated finds nothing to
            // send otherwise.
            if (message != null) arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
