/*
 * Shows a waiting screen while a game opponent is found, then hands the match data to
 * GameBeginActivity. initView fills the local player's panel from SpUtils and stores the screen
 * width. initData listens on RxBus for MsgEntity toasts and GameDataEntity match results, starts
 * GameService and slides the local panel in. A GameDataEntity records the match through
 * addRecordRPS, fills and slides in the opponent panel, then navigates after 1300 ms. onDestroy
 * closes the client, stops the service, disposes the match subscription and cancels the timer.
 */
package com.mibelix.clipdoll.MVP.Game

import io.reactivex.schedulers.Schedulers
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.dialog.LoadingDialog
import com.mibelix.clipdoll.model.entity.GameDataEntity
import com.mibelix.clipdoll.model.entity.MsgEntity
import com.mibelix.clipdoll.model.service.GameService
import com.mibelix.clipdoll.util.LogUtil
import com.mibelix.clipdoll.util.RxBus
import com.mibelix.clipdoll.util.SpUtils
import com.mibelix.clipdoll.util.UploadGameDelayLogUtils
import com.mibelix.common.base.BaseModel
import com.mibelix.common.error.ErrorObserver
import com.mibelix.common.error.transformer.BaseModelTransformer
import com.mibelix.common.util.ImageLoader2
import com.mibelix.common.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_game_load.*
import java.util.Timer
import java.util.TimerTask

class GameLoadActivity() : BaseActivity(R.layout.activity_game_load) {
    private var subscribe: Disposable? = null
    private var matchTimer: Timer? = null
    var wm: WindowManager? = null
    var width:Int? = null
    var otherUser: Long = 0
    var service2: Intent? = null

    override fun initData() {
        super.initData()

        addDisposable(RxBus.getInstance().toObservable(MsgEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ msgEntity -> ToastUtil.show(msgEntity.msg) }) { throwable -> })

        // The handle is kept in its own field rather than passed to addDisposable because
        // onDestroy disposes it directly. That call uses !!, so it relies on initData having run.
        subscribe = RxBus.getInstance().toObservable(GameDataEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gameDataEntity ->

                    if (gameDataEntity!!.player != 0) {
                        gameDataEntity.player
                        // A nonzero player value means the opponent is a real user, so that user's
                        // id is reported.
                        otherUser = gameDataEntity.user.userId
                    }else{
                        // With player 0 the id sent to the server is 0 and GameService's client
                        // connection is closed.
                        otherUser = 0L
                        GameService.mClient1.close()
                    }
                    UploadGameDelayLogUtils.startMatchLog(true,otherUser.toString())

                    LogUtil.e("addRecordRPS--" + otherUser + "--" + gameDataEntity.player)
                    // The record call sends the stored recordId, the opponent id and the player
                    // flag. A reply with state "0" is only logged, and any other reply is ignored.
                    ClipDollApplication.getClipDollService()
                            .addRecordRPS(SpUtils.getInt("recordId"), otherUser, gameDataEntity.player)
                            .compose(BaseModelTransformer())
                            .subscribe(object : ErrorObserver<Any>() {
                                override fun onNext(any: Any) {
                                    handleModel(any as BaseModel<String>)
                                }

                                override fun onSubscribe(d: Disposable) {
                                    addDisposable(d)
                                }

                                fun handleModel(baseModel: BaseModel<*>) {
                                    if (baseModel.state == "0") {
                                        LogUtil.e("成功")
                                    }
                                }

                            })

                    // Player 1 takes its avatar, win count and name from the user's own fields.
                    // Any other value takes the avatar url and nickname, and its win count is
                    // random.
                    if (gameDataEntity.player == 1) {
                        ImageLoader2.load(context, gameDataEntity.user.userIcon.toString(), other_hard)
                        other_time.text = "胜利场次:" + gameDataEntity.user.gameRpsWin.toString()
                        other_name.text = gameDataEntity.user.userNickname.toString()
                    }else{
                        ImageLoader2.load(context, gameDataEntity.user.avatar_picture.url.toString(), other_hard)
                        // Math.random() is in [0, 1), so the shown wins range from 4 to 23. For
                        // example, 0.5 gives 4 + 10 = 14.
                        val num = (4 + Math.random() * (20)).toInt()
                        other_time.text = "胜利场次:" + num
                        other_name.text = gameDataEntity.user.nickname
                    }

                    load_load.setVisibility(View.GONE)
                    // post waits until load_self has been laid out, so measuredWidth is no longer
                    // 0.
                    load_self.post {
                        runOnUiThread(Runnable {
                            var shift = 0F
                            shift = load_self.measuredWidth.toFloat()
                            // width comes from initView. If it has not been set before this runs,
                            // the !! throws.
                            var other = width!!.toFloat()
                            // The opponent panel moves from 500 px past the right edge to left of
                            // its slot. With width 1080 and a self width of 300, it goes from 1580
                            // to -400.
                            val animator = ObjectAnimator.ofFloat(load_other, "translationX", other + 500, -shift + -100)
                            animator.setDuration(500).start()
                        }) }


                    // TimerTask runs on the Timer's background thread, not the UI thread. cancel()
                    // ends that Timer after its single run, so no thread is left behind.
                    matchTimer = Timer().apply { schedule(object : TimerTask() {
                        override fun run() {
                            navigateTo(GameBeginActivity::class.java,gameDataEntity)
                            this@apply.cancel()
                        }
                    }, 1300) }

                }) { throwable ->
                    LogUtil.e("GameDataEntity--" + throwable.toString())
                    ToastUtil.show(throwable.message ?: throwable.toString())
                }

        // This comes after the GameDataEntity subscription, so the listener already exists when
        // the service starts.
        service2 = Intent(this, GameService::class.java)
        startService(service2)

        val translationX = load_self.translationX
        // The local panel slides in from -500 px back to the translation it had at layout time.
        val animator = ObjectAnimator.ofFloat(load_self, "translationX", -500f, translationX)
        animator.setDuration(800).start()

    }

    override fun initView() {
        super.initView()
        wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // This is the display width in pixels, used only as the opponent panel's starting offset.
        width = wm!!.defaultDisplay.width

        ImageLoader2.load(context, SpUtils.getString("HardUrl"), self_hard)
        self_time.text = "胜利场次:" + SpUtils.getInt("RpsWin")
        self_name.text = SpUtils.getString("NickName")
    }

    override fun onDestroy() {
        super.onDestroy()
        GameService.mClient1.close()

        // service2 is the intent created in initData.
        stopService(service2)
        subscribe!!.dispose()
        matchTimer?.cancel()
    }

    private var lastTime = 0L  //第一次点击的时间
    private val duration = 2000L        //两次点击间最大时间2秒

    /**
     * A press more than 2000 ms after the last dialog asks for confirmation before leaving. A
     * second press within 2000 ms leaves at once. For example, a dialog shown at t and a press at
     * t+1500 finishes the screen.
     */
    override fun onBackPressed() {

        val currentTimeMillis = System.currentTimeMillis()

        if (currentTimeMillis - lastTime > duration) {
            LoadingDialog(context, R.style.dialog, "门票已经扣了哦,是否确定退出", object : LoadingDialog.LoadingDialogListener {
                override fun onChoice(dialog: Dialog, confirm: Boolean) {
                    if (confirm) {
                        finishWithFade()
                    }
                }
            }).setTitle("").show()
            // The time is updated only when the dialog is shown, so a third quick press is
            // measured from the dialog.
            lastTime = currentTimeMillis
        }else {
            finishWithFade()
        }

    }

}
