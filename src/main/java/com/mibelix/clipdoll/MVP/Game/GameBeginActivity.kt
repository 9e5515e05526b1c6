/*
 * Runs one rock-paper-scissors match screen. The player picks a hand (0 fist, 1 scissor, 2 cloth)
 * and confirms it, or the 8-second countdown picks one at random. When gameData.player is 0 the
 * round is settled locally from the preset gameData.result; otherwise hands are exchanged through
 * sendMessage and arrive back as RxBus GameMsgEntity events: type 6 carries the opponent's hand,
 * type 7 a rematch invite ("1") or acceptance ("2"), and type 8 says the opponent left. The label
 * of the begin_confirm button doubles as round state: "出拳" before throwing, "已出拳" while waiting,
 * and "再来一局" once a result is in, and both the click handler and the event handler branch on it.
 * Wins are reported through winRPS, draws reopen the round after one second through handler, and
 * rematches open a new record with startRPS and addRecordRPS before refresh() restarts the round.
 */
package com.mibelix.clipdoll.MVP.Game

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.dialog.AffirmDialog
import com.mibelix.clipdoll.dialog.GameCommonDialog
import com.mibelix.clipdoll.dialog.LoadingDialog
import com.mibelix.clipdoll.model.entity.GameDataEntity
import com.mibelix.clipdoll.model.entity.GameMsgEntity
import com.mibelix.clipdoll.model.entity.GameSocketEntity
import com.mibelix.clipdoll.model.entity.LoginEntity
import com.mibelix.clipdoll.model.entity.startGameEntity
import com.mibelix.clipdoll.model.service.GameService
import com.mibelix.clipdoll.util.ActivityLauncher
import com.mibelix.clipdoll.util.LogUtil
import com.mibelix.clipdoll.util.RxBus
import com.mibelix.clipdoll.util.SpUtils
import com.mibelix.clipdoll.util.UploadGameDelayLogUtils
import com.mibelix.common.error.transformer.BaseModelTransformer
import com.mibelix.common.error.transformer.ResultTransformer
import com.mibelix.common.util.ImageLoader2
import com.mibelix.common.util.ToastUtil
import com.mibelix.common.base.BaseModel
import com.mibelix.common.error.ErrorObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * Screen for a single match. Round state lives in the integer fields below, where -1 means unset,
 * and in the text of the begin_confirm button. RxBus events are observed on the main thread, and
 * the draw timer posts to handler, so views are changed from the main thread on those paths.
 */
class GameBeginActivity : BaseActivity(R.layout.activity_game_begin) {
    /**
     * Match data read from the intent extra "data" and used with !! everywhere, so every method
     * assumes initView has already filled it. player picks the path: 0 settles rounds locally from
     * result, while any other value exchanges hands with the opponent.
     */
    var gameData: GameDataEntity? = null
    /**
     * Random hand 0..2 drawn when the countdown ends; handler message 0 copies it into mySelection
     * for the automatic throw.
     */
    var aiChoice = 0
    /**
     * Set to 0 when a round reopens in refresh() and to 2 once a result is shown.
     */
    var roundPhase = 0
    /**
     * Opponent id passed to winRPS. It is recomputed before each report: gameData.user.userId when
     * player is non-zero, 0 otherwise.
     */
    var opponentId: Long = 0
    /**
     * Time of the last accepted confirm click, compared in isFastDoubleClick.
     */
    private var lastClickTime: Long = 0
    /**
     * 1 after this side's rematch invite (type 7, "1") was sent. While it is 1, an incoming invite
     * does not open the accept dialog. It goes back to -1 when a result is shown or a rematch
     * begins.
     */
    var rematchRequested = -1
    /**
     * Own hand: -1 none, 0 fist, 1 scissor, 2 cloth. The same order is used by handImages and by
     * the win rule in takeResult.
     */
    var mySelection = -1
    /**
     * -1 after each takePunch call, 1 once this side accepted a rematch, 2 after a local result or
     * when the opponent leaves while it is 1. A type 8 event reads it to decide whether to settle
     * the match at once.
     */
    var roomState = -1
    /**
     * Set to 1 by a type 8 event. A later rematch press then leaves the room instead of sending an
     * invite.
     */
    var opponentDisconnected = -1
    /**
     * 1 while our throw or rematch invite has been sent and no answer has come back. A rematch
     * press while it is 1 only shows a wait toast. It is cleared by an incoming hand and by
     * takeResult.
     */
    var roleRequestPending = -1
    /**
     * Checked when the countdown ends; the automatic throw is skipped while it is 1.
     */
    var roundStage = -1
    /**
     * Opponent's hand from the last type 6 event, -1 until one arrives. It is kept so that a hand
     * arriving before our own throw can be resolved when we throw. refresh() resets it.
     */
    var opponentChoice = -1
    /**
     * 8-second round countdown. refresh() restarts it, and it is cancelled once a hand is thrown
     * or a draw is shown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * One-shot timer for the one-second pause after a draw; only the latest one is kept.
     */
    private var drawTimer: Timer? = null

    /**
     * RxBus subscription to GameMsgEntity events. It is created in initData and disposed in
     * onDestroy.
     */
    private var subscription: Disposable? = null
    /**
     * Hand images indexed by hand code, so handImages[aiChoice] shows the automatic pick.
     */
    var handImages = intArrayOf(R.mipmap.game_fist, R.mipmap.game_scissor, R.mipmap.game_cloth)

    override fun initView() {
        super.initView()
        ToastUtil.setGravity(1,0,0)
        // begin_self starts with the begin_game drawable. initData casts this background to
        // AnimationDrawable and starts it, so this line must run before initData.
        findViewById<ImageView>(R.id.begin_self).setBackgroundResource(R.drawable.begin_game)
        // The "gameRoomTypeEnum" value "GOLD" selects the gold balance panel here, and later the
        // gold reward text and the balance format.
        if ("GOLD" == SpUtils.getString("gameRoomTypeEnum")) {
            findViewById<RelativeLayout>(R.id.Rl_myaccout).setBackgroundResource(R.mipmap.begin_gold_bg)
        }
        // The launching intent must carry a GameDataEntity under "data"; casting to the non-null
        // type throws if it is missing or of another type.
        gameData = intent.getSerializableExtra("data") as GameDataEntity
        // The leave icon returns to GameLoadActivity straight away, without the confirmation that
        // onBackPressed shows.
        findViewById<ImageView>(R.id.begin_break).setOnClickListener {
            ActivityLauncher.launch(GameLoadActivity::class.java)
            finish()
        }
        setPlayerInfo()

    }

    /**
     * Returns true when the click should be handled: the first click, or one whose gap to the last
     * accepted click is not between 0 and 1700 ms exclusive. Only accepted clicks update
     * lastClickTime, so gaps are measured from the last accepted one. Example: clicks at t, t+1000
     * and t+1800 give true, false, true, because the third is 1800 ms after t.
     */
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (0 < timeD && timeD < 1700) {
            return false
        }
        lastClickTime = time
        return true
    }

    /**
     * The left side shows our own avatar, name and balance from preferences ("HardUrl",
     * "NickName", "number"); the right side shows the opponent from gameData.user. When player is
     * 1 it reads userIcon and userNickname; for any other value it reads the avatar picture url
     * and getNickname().
     */
    fun setPlayerInfo() {
        ImageLoader2.loadImage(context,SpUtils.getString("HardUrl"),findViewById(R.id.begin_lefthead))
        if (gameData!!.player == 1) {
            ImageLoader2.loadImage(context,gameData!!.user.userIcon.toString(),findViewById(R.id.begin_righthard))
            findViewById<TextView>(R.id.begin_rightname).text=gameData!!.user.userNickname
        } else {
            ImageLoader2.loadImage(context,gameData!!.user.getAvatar_picture().url,findViewById(R.id.begin_righthard))
            findViewById<TextView>(R.id.begin_rightname).text=gameData!!.user.getNickname()
        }
        findViewById<TextView>(R.id.begin_leftname).text=SpUtils.getString("NickName").toString()
        findViewById<TextView>(R.id.Tv_myaccout).text=SpUtils.getString("number").toString()
    }

    override fun initData() {
        super.initData()
        val selfImage = findViewById<ImageView>(R.id.begin_self)
        // Reads back the animation set in initView. Picking a hand stops it and puts a static hand
        // image in its place.
        val frameAnim = selfImage.background as AnimationDrawable
        frameAnim.start()
        // 8000 ms with 1000 ms ticks. onTick shows whole seconds by integer division, so 7400 ms
        // left shows "7s".
        countDownTimer = object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.begin_countDownView).text = (millisUntilFinished / 1000).toString() + "s"
            }

            // When time runs out a random hand 0..2 is drawn. It is thrown through handler message
            // 0 only while the button still reads "出拳", that is, while we have not thrown in this
            // round.
            override fun onFinish() {
                val random = Random()
                aiChoice = random.nextInt(3)
                // Checking the label here stops the automatic throw after a manual throw, after a
                // result, or while waiting for the opponent.
                if (roundStage != 1 && findViewById<Button>(R.id.begin_confirm).text == "出拳") {
                    val msg = Message()
                    msg.what = 0
                    handler.sendMessage(msg)
                }
            }
        }
        countDownTimer!!.start()
        // Each hand button highlights itself through setBg, stops the idle animation, shows the
        // chosen hand on begin_self and records its code. Nothing is sent until confirm is
        // pressed.
        findViewById<ImageView>(R.id.begin_hammer).setOnClickListener {
            setBg(0)
            frameAnim.stop()
            findViewById<ImageView>(R.id.begin_self).setBackgroundResource(R.mipmap.game_fist)
            mySelection = 0
        }
        findViewById<ImageView>(R.id.begin_shear).setOnClickListener {
            setBg(1)
            frameAnim.stop()
            findViewById<ImageView>(R.id.begin_self).setBackgroundResource(R.mipmap.game_scissor)
            mySelection = 1
        }
        findViewById<ImageView>(R.id.begin_cloth).setOnClickListener {

            setBg(2)
            frameAnim.stop()
            findViewById<ImageView>(R.id.begin_self).setBackgroundResource(R.mipmap.game_cloth)
            mySelection = 2
        }
        // Opponent events arrive on the RxBus as GameMsgEntity and are observed on the main
        // thread, because every branch changes views. Any exception inside the handler, such as a
        // msg that is not an integer, is caught and logged, so the subscription keeps receiving
        // events.
        subscription = RxBus.getInstance().toObservable(GameMsgEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { gameMsgEntity -> try {
                    // Type 6: msg is the opponent's hand code. The button label shows where this
                    // side stands. With "出拳" we have not thrown, so the hand is only stored for
                    // takePunch. With "已出拳" we are waiting, so the hand is shown and the round is
                    // resolved now. With "再来一局" the round is already over and only the stored
                    // value changes.
                    if (gameMsgEntity.type == 6) {
                        //收到消息
                        roleRequestPending = -1
                        // The hand is stored before the label check so that takePunch finds it if
                        // our throw comes later.
                        opponentChoice = Integer.parseInt(gameMsgEntity.msg)
                        if (findViewById<Button>(R.id.begin_confirm).text == "出拳") {
                            // 对方出拳了 但是我还没出拳
                            opponentChoice = Integer.parseInt(gameMsgEntity.msg)
                        } else if (findViewById<Button>(R.id.begin_confirm).text != "再来一局") {
                            otherShow(Integer.parseInt(gameMsgEntity.msg))

                            // takeResult shows the outcome and already moves to the rematch state
                            // on a win or a loss. On a draw it schedules refresh(), so takeAgain
                            // is skipped then.
                            takeResult(mySelection, Integer.parseInt(gameMsgEntity.msg))
                            if (findViewById<TextView>(R.id.begin_result).text.toString() != "平局") {
                                takeAgain()
                            }

                        }

                    } else if (gameMsgEntity.type == 7) {
                        // Type 7 with "1" is a rematch invite. The accept dialog opens only when
                        // this side has not sent its own invite.
                        if (gameMsgEntity.msg == "1") {
                            if (rematchRequested != 1) {
                                GameCommonDialog(context, R.style.dialog, "对方请求与你再战是否接受？", object : GameCommonDialog.GameCommonResultListener {
                                    override fun onResult(dialog: Dialog, confirm: Boolean) {
                                        if (confirm) {
                                            // Accepting starts a new record with startRPS and
                                            // registers the opponent on it with addRecordRPS. It
                                            // then shows the new balance from the response and
                                            // replies with type 7 "2". refresh() runs only after
                                            // sendMessage accepts that reply.
                                            ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString("gameRoomTypeEnum"))
                                                    .compose(ResultTransformer())
                                                    .subscribe(object : ErrorObserver<startGameEntity>() {
                                                        override fun onSubscribe(d: Disposable) {
                                                            addDisposable(d)
                                                        }

                                                        override fun onNext(loginEntity: startGameEntity) {
                                                            // The new record id must be stored before
                                                            // addRecordRPS reads it back with getInt; winRPS
                                                            // later reads the same key.
                                                            SpUtils.put("recordId", loginEntity.record.id)
                                                            ClipDollApplication.clipDollService.addRecordRPS(SpUtils.getInt("recordId"), gameData!!.user.userId, gameData!!.player)
                                                                    .compose(BaseModelTransformer())
                                                                    .subscribe(object : ErrorObserver<BaseModel<Any>>() {
                                                                        override fun onSubscribe(disposable: Disposable) {
                                                                            addDisposable(disposable)
                                                                        }

                                                                        override fun onNext(baseModel: BaseModel<Any>) {
                                                                            // A state of "0" is treated as success and only
                                                                            // logged; any other state is ignored here.
                                                                            if (baseModel.getState() == "0") {
                                                                                LogUtil.e("成功")
                                                                            }
                                                                        }
                                                                    })
                                                            LogUtil.e("Game--付款")
                                                            ToastUtil.showShort("付款拉", *arrayOfNulls<Any>(0))
                                                            findViewById<TextView>(R.id.Tv_myaccout).text = loginEntity.number.toString()
                                                            // Marks that this side accepted a rematch. A type 8
                                                            // event arriving while it is 1 only moves it to 2
                                                            // instead of settling the match.
                                                            roomState = 1
                                                            //恢复状态
                                                            val `object` = GameSocketEntity()
                                                            `object`.msg = "2"
                                                            `object`.setSession(gameData!!.session.toString()) //自己的标识
                                                            `object`.setType(7)
                                                            val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(`object`))
                                                            ClipDollApplication.clipDollService.sendMessage(body)
                                                                    .compose(BaseModelTransformer())
                                                                    .subscribe(object : ErrorObserver<BaseModel<Any>>() {
                                                                        override fun onSubscribe(disposable: Disposable) {
                                                                            addDisposable(disposable)
                                                                        }

                                                                        override fun onNext(baseModel: BaseModel<Any>) {
                                                                            refresh()
                                                                        }
                                                                    })
                                                            dialog.dismiss()
                                                        }
                                                    })
                                        } else {
                                            //取消
                                            ActivityLauncher.launch(GameLoadActivity::class.java)
                                            // Declining the invite ends the match and returns to
                                            // GameLoadActivity.
                                            finish()
                                        }
                                    }
                                }).setTitle("").show()
                            }
                        } else if (gameMsgEntity.msg == "2") {
                            // Type 7 with "2": the opponent accepted our invite. This side also
                            // opens a new record and registers the opponent, clears
                            // rematchRequested, and reopens the round with refresh() without
                            // waiting for addRecordRPS to finish.
                            ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString("gameRoomTypeEnum"))
                                    .compose(ResultTransformer())
                                    .subscribe(object : ErrorObserver<startGameEntity>() {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onNext(loginEntity: startGameEntity) {
                                            SpUtils.put("recordId", loginEntity.record.id)
                                            ClipDollApplication.clipDollService.addRecordRPS(SpUtils.getInt("recordId"), gameData!!.user.userId, gameData!!.player)
                                                    .compose(BaseModelTransformer())
                                                    .subscribe(object : ErrorObserver<BaseModel<Any>>() {
                                                        override fun onSubscribe(disposable: Disposable) {
                                                            addDisposable(disposable)
                                                        }

                                                        override fun onNext(baseModel: BaseModel<Any>) {
                                                            if (baseModel.getState() == "0") {
                                                                LogUtil.e("成功")
                                                            }
                                                        }
                                                    })
                                            LogUtil.e("Game--付款2")
                                            ToastUtil.showShort("付款拉", *arrayOfNulls<Any>(0))
                                            findViewById<TextView>(R.id.Tv_myaccout).text = loginEntity.number.toString()
                                            rematchRequested = -1
                                            refresh()
                                        }
                                    })
                        }

                    } else if (gameMsgEntity.type == 8) {
                        //有退出状态
                        opponentDisconnected = 1
                        // Type 8: the opponent left. If we had accepted a rematch, only roomState
                        // moves to 2. Otherwise the outcome depends on whether we have thrown in
                        // this round.
                        if (roomState == 1) {
                            roomState = 2

                        } else {
                            // The opponent left before we threw. This side is declared the winner,
                            // the win goes through winRPS, and confirming the reward dialog
                            // returns to GameLoadActivity.
                            if (findViewById<Button>(R.id.begin_confirm).text == "出拳") {
                                ToastUtil.setGravity(1,0,0)
                                ToastUtil.showShort("对方已经离开", *arrayOfNulls<Any>(0))
                                findViewById<TextView>(R.id.begin_emage).text = "0.0~"
                                findViewById<TextView>(R.id.begin_result).text = "你赢了"
                                // opponentId is the opponent's userId when player is non-zero and
                                // 0 when player is 0, the same rule used in takePunch and
                                // takeResult.
                                if (gameData!!.player != 0) {
                                    gameData!!.player
                                    opponentId = gameData!!.user.userId
                                } else {
                                    opponentId = 0L
                                }
                                LogUtil.e("information--" + gameData!!.player + "--" + opponentId)
                                ClipDollApplication.clipDollService.winRPS(SpUtils.getInt("recordId"), opponentId, gameData!!.player).compose(BaseModelTransformer())
                                        .subscribe(object : ErrorObserver<BaseModel<Any>>() {
                                            override fun onSubscribe(d: Disposable) {
                                                addDisposable(d)
                                            }

                                            override fun onNext(baseModel: BaseModel<Any>) {
                                                if (baseModel.state == "0") {
                                                    // After a successful report the balance is fetched
                                                    // again. In gold rooms refreshBalance replaces the
                                                    // text; in other rooms the shown count is raised by
                                                    // one here.
                                                    refreshBalance()
                                                    if ("GOLD" == SpUtils.getString("gameRoomTypeEnum")) {
                                                        // The gold amount in the dialog comes from getGold,
                                                        // by stored room id.
                                                        val gold = getGold()
                                                        AffirmDialog(context, R.style.dialog, "恭喜您胜利金币已加$gold", object : AffirmDialog.AffirmResultListener {
                                                            override fun onResult(dialog: Dialog, confirm: Boolean) {
                                                                if (confirm) {
                                                                    dialog.dismiss()
                                                                    ActivityLauncher.launch(GameLoadActivity::class.java)
                                                                    finish()
                                                                }
                                                            }
                                                        }).setTitle("").show()

                                                    } else {
                                                        // Non-gold rooms: the balance text is parsed as an
                                                        // integer and raised by one, so "3" becomes "4".
                                                        // Only the display changes.
                                                        var k = Integer.parseInt(findViewById<TextView>(R.id.Tv_myaccout).text.toString())
                                                        k += 1
                                                        findViewById<TextView>(R.id.Tv_myaccout).text = k.toString()
                                                        AffirmDialog(context, R.style.dialog, "恭喜您胜利娃娃已加", object : AffirmDialog.AffirmResultListener {
                                                            override fun onResult(dialog: Dialog, confirm: Boolean) {
                                                                if (confirm) {
                                                                    dialog.dismiss()
                                                                    ActivityLauncher.launch(GameLoadActivity::class.java)
                                                                    finish()
                                                                }
                                                            }
                                                        }).setTitle("").show()
                                                    }
                                                } else {
                                                    // A non-"0" state is only logged with the message,
                                                    // player and opponent id; the screen stays as it is.
                                                    LogUtil.e("失败--" + baseModel.getMsg() + "--" + gameData!!.player + "--" + opponentId)
                                                }
                                            }
                                        })
                            } else {
                                // The opponent left after we threw or after the result. Nothing is
                                // reported; the player is told to rematch elsewhere and outRoom
                                // closes the screen.
                                ToastUtil.setGravity(1,0,0)
                                ToastUtil.showShort("对方已经离开,请退出重新匹配", *arrayOfNulls<Any>(0))
                                //退出房间
                                outRoom()
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("GameMsg--" + e.message)
                }
                }, Consumer { throwable -> LogUtil.e("GameMsg--" + throwable.message) })
        // Confirm button: fast repeats are dropped and taps are ignored while the label is "已出拳".
        // Otherwise the selected hand is thrown after cancelling the countdown, so onFinish cannot
        // throw a second time. When the label is "再来一局", takePunch treats the tap as a rematch
        // press.
        findViewById<Button>(R.id.begin_confirm).setOnClickListener {
            if (isFastDoubleClick()) {
                if (findViewById<Button>(R.id.begin_confirm).text == "已出拳") {
                } else {
                    // With the "退出" label the tap returns to GameLoadActivity.
                    if (findViewById<Button>(R.id.begin_confirm).text == "退出") {
                        ActivityLauncher.launch(GameLoadActivity::class.java)
                        finish()
                    }
                    // Without a selected hand nothing is sent and the player is asked to pick one.
                    if (mySelection == -1) {
                        ToastUtil.showShort("请选择要出的结果", *arrayOfNulls<Any>(0))
                    } else {
                        UploadGameDelayLogUtils.logMessage(mySelection.toString() + "")
                        if (countDownTimer != null) {
                            countDownTimer!!.cancel()
                        }
                        takePunch()
                    }
                }
            }
        }
    }

    /**
     * Reward shown after a gold-room win, by stored roomId: "1" gives 38, "2" gives 76, "3" gives
     * 132, and any other or missing id gives 0. Only dialog text uses it.
     */
    fun getGold(): Int {
        val gold: Int
        val roomId = SpUtils.getString("roomId") ?: return 0

        when (roomId) {
            "1" -> gold = 38
            "2" -> gold = 76
            "3" -> gold = 132
            else -> gold = 0
        }
        return gold
    }

    //出拳
    fun takePunch() {
        // Throws the selected hand, or handles a rematch press when the button already reads
        // "再来一局". Each call re-reads gameData from the intent and resets roundStage and roomState.
        // When player is 0 the outcome is fixed by gameData.result (0 is a win, anything else a
        // loss) and the opponent's hand is derived from it. For other players the hand is sent as
        // type 6 and the round is resolved once both hands are known.
        gameData = intent.getSerializableExtra("data") as GameDataEntity
        roundStage = -1
        roomState = -1
        if (findViewById<Button>(R.id.begin_confirm).text.toString() != "再来一局") {
            //出拳
            if (gameData!!.player == 0) {
                // Local matches go straight to the finished state. A later press of "再来一局" leaves
                // the room, because the rematch branch below leaves whenever player is 0.
                findViewById<Button>(R.id.begin_confirm).text = "再来一局"
                roomState = 2
                if (gameData!!.result == 0) {
                    // computeHandResult(mySelection, 0) returns the hand our selection beats, so
                    // fist 0 gives scissor 1, and the shown opponent hand matches the preset win.
                    otherShow(computeHandResult(mySelection, 0))
                    findViewById<TextView>(R.id.begin_emage).text = "0.0~"
                    findViewById<TextView>(R.id.begin_result).text = "你赢了"
                    if (gameData!!.player == 0) {
                        opponentId = 0L
                    } else {
                        opponentId = gameData!!.user.userId
                    }
                    LogUtil.e("information--" + gameData!!.player + "--" + opponentId)
                    ClipDollApplication.clipDollService.winRPS(SpUtils.getInt("recordId"), opponentId, gameData!!.player).compose(BaseModelTransformer())
                            .subscribe(object : ErrorObserver<BaseModel<Any>>() {
                                override fun onSubscribe(disposable: Disposable) {
                                    addDisposable(disposable)
                                }

                                override fun onNext(baseModel: BaseModel<Any>) {
                                    if (baseModel.getState() == "0") {
                                        refreshBalance()
                                        if ("GOLD" == SpUtils.getString("gameRoomTypeEnum")) {
                                            val g = getGold()
                                            AffirmDialog(context, R.style.dialog, "恭喜您胜利金币已加$g", object : AffirmDialog.AffirmResultListener {
                                                override fun onResult(dialog: Dialog, confirm: Boolean) {
                                                    if (confirm) {
                                                        dialog.dismiss()
                                                    }
                                                }
                                            }).setTitle("").show()

                                        } else {
                                            var k = Integer.parseInt(findViewById<TextView>(R.id.Tv_myaccout).text.toString())
                                            k += 1
                                            findViewById<TextView>(R.id.Tv_myaccout).text = k.toString()
                                            AffirmDialog(context, R.style.dialog, "恭喜您胜利娃娃已加", object : AffirmDialog.AffirmResultListener {
                                                override fun onResult(dialog: Dialog, confirm: Boolean) {
                                                    if (confirm) {
                                                        dialog.dismiss()
                                                    }
                                                }
                                            }).setTitle("").show()
                                        }
                                    } else {
                                        LogUtil.e("失败--" + baseModel.getMsg() + "--" + gameData!!.player + "--" + opponentId)
                                    }
                                }
                            })
                } else {

                    // With type 1 it returns the hand that beats ours, so scissor 1 gives fist 0
                    // for the preset loss.
                    otherShow(computeHandResult(mySelection, 1))
                    findViewById<TextView>(R.id.begin_result).text = "你输了"
                    //你输了
                    ToastUtil.setGravity(1,0,0)
                    ToastUtil.showShort("遗憾您输了~", *arrayOfNulls<Any>(0))
                    findViewById<Button>(R.id.begin_confirm).text = "再来一局"
                    roomState = 2
                }
            } else {
                // Player-vs-player: the hand goes out as type 6 with our session; the opponent's
                // screen reads it from msg in its own type 6 branch.
                val `object` = GameSocketEntity()
                `object`.msg = mySelection.toString()
                `object`.setSession(gameData!!.session.toString()) //自己的标识
                `object`.setType(6)
                val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(`object`))
                ClipDollApplication.clipDollService.sendMessage(body)
                        .compose(BaseModelTransformer())
                        .subscribe(object : ErrorObserver<BaseModel<Any>>() {
                            override fun onSubscribe(disposable: Disposable) {
                                addDisposable(disposable)
                            }

                            override fun onNext(baseModel: BaseModel<Any>) {
                                // Marks the throw as sent. If the opponent's hand already arrived
                                // it is resolved at once. A draw then locks the hands while the
                                // draw timer from takeResult reopens the round; a win or loss
                                // moves to the rematch state. Otherwise the button shows "已出拳"
                                // until a type 6 event arrives.
                                roleRequestPending = 1
                                if (opponentChoice != -1) {
                                    otherShow(opponentChoice)
                                    takeResult(mySelection, opponentChoice)
                                    if (findViewById<TextView>(R.id.begin_result).text.toString() == "平局") {
                                        setWaiting2()
                                    } else {
                                        takeAgain()
                                    }
                                } else {
                                    setWaiting()
                                }
                            }
                        })
            }

        } else {
            // Rematch press. The checks below either leave the room with a toast or send one
            // invite.
            if (roomState == 2) {
                ToastUtil.showShort("玩家已经退出房间", *arrayOfNulls<Any>(0))
                outRoom()
            } else {
                if (gameData!!.player == 0) {
                    ToastUtil.showShort("玩家已经退出房间", *arrayOfNulls<Any>(0))
                    outRoom()
                } else {
                    // Once the opponent has left, no invite is sent; the screen closes and the
                    // method returns.
                    if (opponentDisconnected == 1) {
                        ToastUtil.showShort("玩家已经退出房间", *arrayOfNulls<Any>(0))
                        outRoom()
                        return
                    }
                    // A pending throw or invite blocks a second invite; the player is told to
                    // wait.
                    if (roleRequestPending == 1) {
                        ToastUtil.showShort("请等待对方接受", *arrayOfNulls<Any>(0))
                    } else {
                        // The invite is type 7 with msg "1". The opponent's screen replies "2"
                        // when it accepts, and the type 7 branch here turns that reply into a new
                        // round.
                        val `object` = GameSocketEntity()
                        `object`.msg = "1"
                        `object`.setSession(gameData!!.session.toString()) //自己的标识
                        `object`.setType(7)
                        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(`object`))
                        ClipDollApplication.clipDollService.sendMessage(body)
                                .compose(BaseModelTransformer())
                                .subscribe(object : ErrorObserver<BaseModel<Any>>() {
                                    override fun onSubscribe(disposable: Disposable) {
                                        addDisposable(disposable)
                                    }

                                    override fun onNext(baseModel: BaseModel<Any>) {
                                        // Both flags are set only after the send succeeds.
                                        // rematchRequested stops a crossing invite from the
                                        // opponent from opening our accept dialog, and
                                        // roleRequestPending blocks repeated invites.
                                        rematchRequested = 1
                                        roleRequestPending = 1
                                        ToastUtil.showShort("已发送邀请，等待对方出拳", *arrayOfNulls<Any>(0))

                                    }
                                })
                    }
                }
            }

        }
    }

    /**
     * Used when our own throw finds a draw. It locks the hands and shows the opponent's hand
     * without changing the button label; the refresh() queued by the draw timer unlocks them
     * again.
     */
    fun setWaiting2() {
        rematchRequested = -1
        disableHands()
        otherShow(opponentChoice)
        roundPhase = 2
    }

    /**
     * Main-thread handler: message 0 throws the random countdown pick, 1 reopens the round after a
     * draw, and 2 returns to GameLoadActivity. The draw Timer runs on its own thread and posts
     * message 1 here, so refresh() changes views on the main thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0//系统选择
                -> {
                    // Acts like choosing a hand and confirming it. setBg is not called, so the
                    // hand buttons keep their previous highlight.
                    findViewById<ImageView>(R.id.begin_self).setBackgroundResource(handImages[aiChoice])
                    mySelection = aiChoice
                    takePunch()
                }
                1//再来一局
                -> refresh()
                2
                -> {
                    ActivityLauncher.launch(GameLoadActivity::class.java)
                    finish()
                }
            }
        }
    }

    //再来一局
    fun takeAgain() {
        // Round over. The button switches to the rematch label, the hands are locked, the stored
        // opponent hand is shown, and rematchRequested is cleared so that a new invite can be
        // accepted.
        findViewById<Button>(R.id.begin_confirm).text = "再来一局"
        rematchRequested = -1
        disableHands()
        otherShow(opponentChoice)
        roundPhase = 2
    }

    //等待
    fun setWaiting() {
        // "已出拳" makes the confirm button ignore taps, and tells the type 6 handler to resolve an
        // incoming hand at once.
        findViewById<Button>(R.id.begin_confirm).text = "已出拳"
    }

    //对方退出状态
    fun outRoom() {
        // Clears the opponent's hand image, avatar and name, sets the balance text to "0", then
        // returns to GameLoadActivity and finishes this screen.
        findViewById<ImageView>(R.id.begin_other).setBackgroundResource(R.mipmap.issue_game)
        findViewById<ImageView>(R.id.begin_righthard).setImageResource(R.mipmap.ic_launcher)
        findViewById<TextView>(R.id.begin_rightname).text = "离开"
        findViewById<TextView>(R.id.Tv_myaccout).text = "0"
        ActivityLauncher.launch(GameLoadActivity::class.java)
        finish()
    }

    //再来一局
    fun refresh() {
        // Starts the next round on the same record: label "出拳", hands unlocked, opponent hand and
        // opponentChoice cleared, status text set to "等待中", and the 8-second countdown restarted.
        // mySelection and its highlight stay as they were, so confirming at once throws the
        // previous hand.
        roundPhase = 0
        findViewById<Button>(R.id.begin_confirm).text = "出拳"
        enableHands()

        findViewById<ImageView>(R.id.begin_other).setBackgroundResource(R.mipmap.issue_game)
        opponentChoice = -1
        findViewById<TextView>(R.id.begin_result).text = "等待中"
        countDownTimer!!.start()
    }

    //出拳蒙版
    fun disableHands() {
        // Locks the three hand buttons so the selection cannot change after the round is decided.
        findViewById<ImageView>(R.id.begin_hammer).isEnabled = false
        findViewById<ImageView>(R.id.begin_shear).isEnabled = false
        findViewById<ImageView>(R.id.begin_cloth).isEnabled = false
    }

    //出拳蒙版
    fun enableHands() {
        findViewById<ImageView>(R.id.begin_hammer).isEnabled = true
        findViewById<ImageView>(R.id.begin_shear).isEnabled = true
        findViewById<ImageView>(R.id.begin_cloth).isEnabled = true
    }

    /**
     * Shows the opponent's hand by code. Any value outside 0..2, including -1, leaves the image
     * unchanged.
     */
    fun otherShow(result: Int) {
        when (result) {
            0 -> findViewById<ImageView>(R.id.begin_other).setBackgroundResource(R.mipmap.game_fist)
            1 -> findViewById<ImageView>(R.id.begin_other).setBackgroundResource(R.mipmap.game_scissor)
            2 -> findViewById<ImageView>(R.id.begin_other).setBackgroundResource(R.mipmap.game_cloth)
        }
    }

    //设置背景
    fun setBg(select: Int) {
        // Shows the selected icon for the chosen hand and the normal icon for the other two;
        // values outside 0..2 change nothing.
        when (select) {
            0 -> {
                findViewById<ImageView>(R.id.begin_hammer).setImageResource(R.mipmap.game_stin)
                findViewById<ImageView>(R.id.begin_shear).setImageResource(R.mipmap.game_jd)
                findViewById<ImageView>(R.id.begin_cloth).setImageResource(R.mipmap.game_bu)
            }
            1 -> {
                findViewById<ImageView>(R.id.begin_hammer).setImageResource(R.mipmap.game_st)
                findViewById<ImageView>(R.id.begin_shear).setImageResource(R.mipmap.game_jdin)
                findViewById<ImageView>(R.id.begin_cloth).setImageResource(R.mipmap.game_bu)
            }
            2 -> {
                findViewById<ImageView>(R.id.begin_hammer).setImageResource(R.mipmap.game_st)
                findViewById<ImageView>(R.id.begin_shear).setImageResource(R.mipmap.game_jd)
                findViewById<ImageView>(R.id.begin_cloth).setImageResource(R.mipmap.game_buput)
            }
        }
    }

    //重置出拳
    fun resetChoice() {
        // Puts all three hand icons back to normal and clears the selection to -1.
        findViewById<ImageView>(R.id.begin_hammer).setImageResource(R.mipmap.game_st)
        findViewById<ImageView>(R.id.begin_shear).setImageResource(R.mipmap.game_jd)
        findViewById<ImageView>(R.id.begin_cloth).setImageResource(R.mipmap.game_bu)
        mySelection = -1
    }

    //根据自己出的拳和结果推算对方出的拳
    fun computeHandResult(sel: Int, type: Int): Int {
        // Derives the opponent's hand from ours and the outcome. Type 1 (opponent wins) returns
        // the hand that beats sel: 0 gives 2, 1 gives 0, 2 gives 1. Any other type returns the
        // hand sel beats: 2 gives 0, 0 gives 1, 1 gives 2. A sel outside 0..2 falls through to 0.
        if (type == 1)//对方赢
        {
            if (sel == 0) {
                return 2
            } else if (sel == 1) {
                return 0
            } else if (sel == 2) {
                return 1
            }
        } else {
            if (sel == 2) {
                return 0
            } else if (sel == 0) {
                return 1
            } else if (sel == 1) {
                return 2
            }
        }
        return 0
    }

    //结果定性
    fun takeResult(mine: Int, other: Int) {
        // Decides the round from both hand codes, where 0 beats 1, 1 beats 2 and 2 beats 0. For
        // example mine 2 and other 0 is a win, and mine 1 and other 0 is a loss.
        // roleRequestPending is cleared first because the exchange is complete.
        roleRequestPending = -1
        if (mine == 0 && other == 1 || mine == 1 && other == 2 || mine == 2 && other == 0) {
            // The label is set to "已出拳" here, then replaced by "再来一局" when takeAgain runs at the
            // end of this branch.
            setWaiting()
            findViewById<TextView>(R.id.begin_emage).text = "0.0~"
            findViewById<TextView>(R.id.begin_result).text = "你赢了"
            UploadGameDelayLogUtils.logMessage("你赢了")
            if (gameData!!.player == 0) {
                opponentId = 0L
            } else {
                opponentId = gameData!!.user.userId
            }
            LogUtil.e("information--" + gameData!!.player + "--" + opponentId)
            // Only the winning side reports the round; winRPS receives the stored record id, the
            // opponent id and player.
            ClipDollApplication.clipDollService.winRPS(SpUtils.getInt("recordId"), opponentId, gameData!!.player).compose(BaseModelTransformer())
                    .subscribe(object : ErrorObserver<BaseModel<Any>>() {
                        override fun onSubscribe(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onNext(baseModel: BaseModel<Any>) {
                            if (baseModel.getState() == "0") {
                                // After a successful report the user is fetched. In gold rooms the
                                // balance text becomes the user's balance divided by 10.
                                ClipDollApplication.clipDollService.getUserMessage()
                                        .compose(ResultTransformer())
                                        .subscribe(object : ErrorObserver<LoginEntity>() {
                                            override fun onSubscribe(d: Disposable) {

                                            }

                                            override fun onNext(loginEntity: LoginEntity) {
                                                refreshBalance()
                                                if ("GOLD" == SpUtils.getString("gameRoomTypeEnum")) {
                                                    findViewById<TextView>(R.id.Tv_myaccout).text = (loginEntity.getUser().getBalance() / 10).toString()
                                                }
                                            }
                                        })

                                if ("GOLD" == SpUtils.getString("gameRoomTypeEnum")) {
                                    val g = getGold()
                                    AffirmDialog(context, R.style.dialog, "恭喜您胜利金币已加$g", object : AffirmDialog.AffirmResultListener {
                                        override fun onResult(dialog: Dialog, confirm: Boolean) {
                                            if (confirm) {
                                                dialog.dismiss()
                                            }
                                        }
                                    }).setTitle("").show()
                                } else {
                                    // Non-gold rooms raise the shown count by one, as in the other
                                    // win paths.
                                    var k = Integer.parseInt(findViewById<TextView>(R.id.Tv_myaccout).text.toString())
                                    k += 1
                                    findViewById<TextView>(R.id.Tv_myaccout).text = k.toString()
                                    AffirmDialog(context, R.style.dialog, "恭喜您胜利娃娃已加", object : AffirmDialog.AffirmResultListener {
                                        override fun onResult(dialog: Dialog, confirm: Boolean) {
                                            if (confirm) {
                                                dialog.dismiss()
                                            }
                                        }
                                    }).setTitle("").show()
                                }
                            } else {
                                LogUtil.e("失败--" + baseModel.getMsg() + "--" + gameData!!.player + "--" + opponentId)
                            }
                        }
                    })
            takeAgain()
        } else if (mine == other) {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            findViewById<TextView>(R.id.begin_result).text = "平局"
            ToastUtil.showLong("平局请重新出拳~")
            UploadGameDelayLogUtils.logMessage("平局请重新出拳")
            val timerTask = object : TimerTask() {
                override fun run() {
                    val msg = Message()
                    msg.what = 1
                    handler.sendMessage(msg)
                }
            }
            // Any pending draw timer is cancelled first, so two quick draws cannot queue two
            // refreshes.
            drawTimer?.cancel()
            val timer = Timer()//计时开启
            drawTimer = timer
            timer.schedule(timerTask, 1000)
        } else {
            // Loss: this side reports nothing and the round moves straight to the rematch state.
            setWaiting()
            findViewById<TextView>(R.id.begin_result).text = "你输了"
            //你输了
            ToastUtil.setGravity(1,0,0)
            ToastUtil.showShort("遗憾您输了~")
            UploadGameDelayLogUtils.logMessage("遗憾您输了")
            takeAgain()
        }
    }

    /**
     * Fetches the user and, in gold rooms only, shows the balance divided by 10. In other rooms
     * the text is left to the local +1 made by the callers.
     */
    fun refreshBalance() {
        ClipDollApplication.clipDollService.getUserMessage()
                .compose(ResultTransformer())
                .subscribe(object : ErrorObserver<LoginEntity>() {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(loginEntity: LoginEntity) {
                        if ("GOLD" == SpUtils.getString("gameRoomTypeEnum")) {
                            findViewById<TextView>(R.id.Tv_myaccout).text = (loginEntity.getUser().getBalance() / 10).toString()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both timers and removes any queued draw refresh (message 1) so that no round
        // restarts after the screen is gone. It then closes the GameService client if one is open
        // and ends the RxBus subscription.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        drawTimer?.cancel()
        handler.removeMessages(1)
        if (GameService.mClient1 != null) {
            GameService.mClient1!!.close()
        }
        subscription!!.dispose()
    }

    override fun onBackPressed() {
        // A back press asks for confirmation first, and the dialog warns that the ticket has
        // already been deducted. Confirming returns to GameLoadActivity; cancelling keeps the
        // match open.
        LoadingDialog(context, R.style.dialog, "门票已经扣了哦,是否确定退出", object : LoadingDialog.LoadingDialogListener {
            override fun onChoice(dialog: Dialog, confirm: Boolean) {
                if (confirm) {
                    ActivityLauncher.launch(GameLoadActivity::class.java)
                    finish()
                }
            }
        }).setTitle("").show()
    }
}
