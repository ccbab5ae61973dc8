/*
 * Quiz banner row: bind fills the texts, loads the cover into a center-cropped image, and wires
 * the main button and close button to record an analytics event before calling their handlers.
 */
package com.dalnolin.app.base.groupie

import android.view.View
import android.widget.ImageView
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.QuizData
import com.dalnolin.databinding.ItemQuizBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class QuizViewItem(
    private val data: QuizData,
    private val onClickHandler: () -> Unit,
    private val onCloseClickHandler: () -> Unit
) : BindableItem<ItemQuizBinding>() {

    override fun initializeViewBinding(view: View) =
        ItemQuizBinding.bind(view)

    override fun bind(viewBinding: ItemQuizBinding, position: Int) {
        // Changes the container's existing layout params in place to set its height from the data.
        viewBinding.quizContainer.layoutParams.height = data.coverHeight
        viewBinding.title.setText(data.title)
        viewBinding.subtitle.setText(data.subtitle)
        viewBinding.buttonText.setText(data.buttonText)

        viewBinding.quizImage.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            Picasso.get().load(data.cover).into(this)
        }

        // Each tap is tracked first, then the handler runs.
        viewBinding.button.setOnClickListener {
            AnalyticManager.track("quizz_banner_tap")
            onClickHandler()
        }

        viewBinding.close.setOnClickListener {
            AnalyticManager.track("quizz_banner_close")
            onCloseClickHandler()
        }
    }

    /**
     * Every quiz item reports the same id, taken from its layout.
     */
    override fun getId() = R.layout.item_quiz.toLong()

    override fun getLayout() = R.layout.item_quiz
}
