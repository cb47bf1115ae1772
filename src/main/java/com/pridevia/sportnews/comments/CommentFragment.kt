/*
 * Connects a reversed chat RecyclerView, the send bar and several dialogs to CommentsVM. The view
 * model is started with the navigation arguments; then the chatList LiveData and the state flows
 * are observed, and each change rebinds the whole list through a posted notify. User actions go to
 * the view model as calls. Its answers return as one-shot flow events (toast, login, zoom, report)
 * or as state (replyTo, scrollToId) that this fragment turns into views, dialogs, scrolling or the
 * keyboard.
 */
package com.pridevia.sportnews.comments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.databinding.BshReportCommentBinding
import com.pridevia.sportnews.databinding.DialogCommentRulesBinding
import com.pridevia.sportnews.databinding.FragmentCommentsBinding
import com.pridevia.sportnews.main.BaseFragment
import com.pridevia.sportnews.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The comments of a news item as a chat: newest at the bottom, older ones loaded while scrolling
 * up. Sending and reacting need a login; the first comment needs the rules accepted.
 */
@AndroidEntryPoint(BaseFragment::class)
class CommentFragment : Hilt_CommentFragment() {

    private val viewModel: CommentsVM by viewModels()
    private val args: CommentFragmentArgs by navArgs()
    private lateinit var binding: FragmentCommentsBinding
    private lateinit var adapter: CommentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentsBinding.inflate(inflater, container, false)
        // start ignores calls after the first, so a recreated view keeps the loaded comments and
        // the open socket.
        viewModel.start(args)

        args.title?.let { binding.tvTitle.text = it }
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        adapter = CommentsAdapter(viewModel)
        // The adapter is seeded with the current states so the first bind is right before the
        // collectors run.
        adapter.loadingState = viewModel.loadingState.value
        adapter.hasSignal = viewModel.isConnected.value
        // With reverse layout, adapter position 0 sits at the bottom, so the newest comment is at
        // the bottom and scrolling up reaches older ones.
        binding.rvChat.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        binding.rvChat.adapter = adapter
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // In this reversed list the first visible position is the lowest row; for example,
                // first = 3 shows the go-bottom button and first = 2 hides it.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                binding.ivGoBottom.isVisible = first > 2
            }
        })
        binding.ivGoBottom.setOnClickListener { binding.rvChat.scrollToPosition(0) }

        binding.ivSend.setOnClickListener { onSendClick() }
        binding.ivCancelReply.setOnClickListener { viewModel.reply(null) }
        if (args.showKeyboard) openKeyboard()

        // Every change to the list value, even setting it to itself, rebinds all rows.
        viewModel.chatList.observe(viewLifecycleOwner) { refreshList() }
        collectStates()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNabBarVisible(false)
    }

    /**
     * Posted, since the adapter asks for pages while it binds rows.
     */
    private fun refreshList() {
        binding.rvChat.post { adapter.notifyDataSetChanged() }
    }

    private fun collectStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loadingState.collect {
                        adapter.loadingState = it
                        refreshList()
                    }
                }
                launch {
                    viewModel.isConnected.collect {
                        adapter.hasSignal = it
                        // The connecting animation shows only while the socket is down.
                        binding.animConnecting.isVisible = !it
                        refreshList()
                    }
                }
                launch {
                    viewModel.replyTo.collect { item ->
                        binding.clReplyTo.isVisible = item != null
                        if (item != null) {
                            // Shows "name: message", with an empty string in place of a null part.
                            binding.tvReplyMessage.text = "${item.commenter?.getName() ?: ""}: ${item.message ?: ""}"
                            openKeyboard()
                        }
                    }
                }
                launch {
                    // scrollToId is a StateFlow, so it is cleared to null after use; otherwise a
                    // restarted collection would scroll again. An id not in the list is dropped.
                    viewModel.scrollToId.collect { id ->
                        if (id == null) return@collect
                        val index = viewModel.chatList.value!!.indexOfFirst { it.id == id }
                        viewModel.scrollTo(null)
                        if (index < 0) return@collect
                        // getCorrectScrollPos turns the list index into the adapter's row
                        // position. The scroll and the rebind of that row are posted so they run
                        // after pending layout.
                        val position = adapter.getCorrectScrollPos(index)
                        binding.rvChat.post {
                            binding.rvChat.scrollToPosition(position)
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                launch { viewModel.toastMessage.collect { toast(it) } }
                // The login, zoom, report and toast events are handled only while the view is
                // started.
                launch { viewModel.loginRequest.collect { requireLogin() } }
                launch { viewModel.zoomAvatar.collect { (requireActivity() as MainActivity).zoomImage(it) } }
                launch { viewModel.reportRequest.collect { showReportBsh(it) } }
            }
        }
    }

    private fun requireLogin() {
        // After a login the view model reopens the socket with the new token and reads the pending
        // comments.
        showLoginBsh { viewModel.onLoggedIn() }
    }

    /**
     * Logged out: the login sheet. An empty comment is not sent. The rules are accepted once,
     * before the first comment.
     */
    private fun onSendClick() {
        if (!viewModel.isLogin()) {
            requireLogin()
            return
        }
        val message = binding.etChatMessage.text.toString().trim()
        if (message.isEmpty()) return
        if (!viewModel.isRulesAccepted()) {
            // After the rules are accepted, the same click runs again and sends the text still in
            // the field.
            showRulesDialog { onSendClick() }
            return
        }
        viewModel.sendComment(message)
        binding.etChatMessage.setText("")
        // Position 0 is the newest row, where the sent comment appears.
        binding.rvChat.scrollToPosition(0)
    }

    private fun showRulesDialog(onAccepted: () -> Unit) {
        val dialog = Dialog(requireContext())
        val rulesBinding = DialogCommentRulesBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(rulesBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rulesBinding.tvDesc.text = getString(R.string.commentRules)
        rulesBinding.tvAgree.setOnClickListener {
            // acceptRules blocks until the flag is stored, so the repeated onSendClick finds the
            // rules accepted.
            viewModel.acceptRules()
            dialog.dismiss()
            onAccepted()
        }
        dialog.show()
    }

    private fun showReportBsh(item: CommentItem) {
        val bsb = BshReportCommentBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(bsb.root)
        // The sheet is opened fully expanded through the Material bottom-sheet container found
        // after setContentView.
        BottomSheetBehavior.from(dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        // A tap on textView22 closes the sheet and sends the report.
        bsb.textView22.setOnClickListener {
            dialog.dismiss()
            viewModel.reportComment(item)
        }
        bsb.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun openKeyboard() {
        binding.etChatMessage.requestFocus()
        val editText = binding.etChatMessage
        // The keyboard is requested after the focus change has been applied on the next frame.
        editText.post {
            editText.context.getSystemService(InputMethodManager::class.java)
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses.
        closeKeyboard(binding.etChatMessage)
    }
}
