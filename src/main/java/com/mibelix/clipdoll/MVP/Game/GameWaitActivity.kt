/*
 * Shows the waiting lobby for a rock-paper-scissors match and starts a match on request. onResume
 * fetches the user's profile, caches it in SpUtils and fills the header views. The start button
 * then checks the cached balance, asks the server to start a game for the stored room and, on
 * success, starts GameService and moves to GameLoadActivity. The service Intent is kept in a field
 * so that onDestroy can stop it.
 */
package com.mibelix.clipdoll.MVP.Game

import android.content.Intent

import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.util.SpUtils
import com.mibelix.clipdoll.model.entity.LoginEntity
import com.mibelix.clipdoll.model.entity.startGameEntity
import com.mibelix.clipdoll.model.service.GameService
import com.mibelix.common.util.ImageLoader2
import com.mibelix.common.util.ToastUtil
import com.mibelix.common.error.ErrorObserver
import com.mibelix.common.error.transformer.ResultTransformer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_game_wait.*

class GameWaitActivity :  BaseActivity( R.layout.activity_game_wait) {

    // This is built on each qualifying click before the server replies, so it can be non-null even
    // when the service never started. stopService with such an Intent only returns false.
    private var service: Intent? = null
    override fun initData() {
        super.initData()
        game_rule.setOnClickListener { navigateTo(GameRuleActivity::class.java) }

        wait_begin.setOnClickListener {
            // The check uses the value onResume stored, which is the server balance divided by 10.
            // A balance of 120 stores 12 and passes, while 100 stores 10 and shows the toast.
            if (SpUtils.getInt("Balance") > 10){
                service = Intent(this@GameWaitActivity, GameService::class.java)
                // Room id and room type are read from SpUtils, so both must already be stored
                // before the button is pressed.
                ClipDollApplication.obtainClipDollService().startRPS(SpUtils.getString("roomId"), SpUtils.getString("gameRoomTypeEnum"))
                    .compose(ResultTransformer())
                    .subscribe(object : ErrorObserver<startGameEntity>() {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(loginEntity: startGameEntity) {
                            // The service starts and navigation happens only after the server
                            // accepts startRPS. Errors go to ErrorObserver and leave the user
                            // here. The game's number and record are kept as the lobby keeps them.
                            SpUtils.put("number", loginEntity.number.toString())
                            SpUtils.put("recordId", loginEntity.record.id)
                            startService(service)
                            navigateTo(GameLoadActivity::class.java)
                        }
                    })
            }else{
                ToastUtil.show("金币不足请充值")
            }

        }


    }

    // This runs each time the screen returns to the front, so balance and win count refresh after
    // a match. Until the first reply arrives, the start button checks whatever Balance value was
    // stored earlier.
    override fun onResume() {
        super.onResume()
        ClipDollApplication.obtainClipDollService().userMessage.compose(ResultTransformer())
            .subscribe(object : ErrorObserver<LoginEntity>() {
                override fun onSubscribe(d: Disposable) {

                }
                override fun onNext(loginEntity: LoginEntity) {
                    SpUtils.put("HardUrl", loginEntity.user.avatar_picture.url)
                    SpUtils.put("RpsWin", loginEntity.user.game_rps_win)
                    SpUtils.put("Balance", loginEntity.user.balance/10)
                    SpUtils.put("NickName",loginEntity.user.nickname)
                    SpUtils.put("Id",loginEntity.user.id)
                    ImageLoader2.loadAvatar(context,SpUtils.getString("HardUrl"),wait_hard)
                    wait_usernmae.text = SpUtils.getString("NickName")
                    wait_gold.text = (loginEntity.user.balance/10).toString()
                    wait_id.text = loginEntity.user.id.toString()
                    wait_win.text = loginEntity.user.game_rps_win.toString()
                }

            })
    }
    override fun onDestroy() {
        super.onDestroy()
        if (service != null) {
            stopService(service)
        }
    }

}
