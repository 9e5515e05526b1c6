/*
 * Shows the game lobby: four DOLL rooms whose prizes come from the dollList call, three GOLD rooms
 * with fixed coin prices, and the user's avatar, win count and win rate. onViewCreated loads the
 * prize images and wires each room button. A tap passes judge(), writes roomId and
 * gameRoomTypeEnum to SpUtils and opens an InRoomDialog, whose confirm calls startRPS with the
 * values read back from SpUtils. A successful startRPS stores number and recordId and opens
 * GameLoadActivity. onResume refreshes the user record into SpUtils, so the GOLD rooms' Balance
 * checks use whatever the latest getUserMessage answer stored.
 */
package com.mibelix.clipdoll.MVP.Game

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.NoDataBaseFragment
import com.mibelix.clipdoll.constants.UserTier
import com.mibelix.clipdoll.dialog.InRoomDialog
import com.mibelix.clipdoll.model.entity.LoginEntity
import com.mibelix.clipdoll.model.entity.SkuEntity
import com.mibelix.clipdoll.model.entity.startGameEntity
import com.mibelix.clipdoll.model.service.GameService
import com.mibelix.clipdoll.util.SpUtils
import com.mibelix.common.util.ImageLoader2
import com.mibelix.common.util.ToastUtil
import com.mibelix.common.error.ErrorObserver
import com.mibelix.common.error.transformer.ResultTransformer
import io.reactivex.disposables.Disposable
import java.text.NumberFormat

/**
 * Each subscription started here keeps its Disposable so it can be disposed at the matching
 * lifecycle step: onViewCreated pairs with onDestroyView, and onResume pairs with onPause.
 */
class GameFragment : NoDataBaseFragment() {
    /**
     * Intent of a service that onResume stops, but only while GameService.mClient1 is also
     * non-null.
     */
    var service2: Intent? = null
    /**
     * Filled by the dollList response. The DOLL room dialogs read prize names from indexes 0 to 3,
     * so the list must already be set when those rooms are tapped.
     */
    var skuEntityList: List<SkuEntity>? = null
    /**
     * Held from onSubscribe of the dollList call and disposed in onDestroyView.
     */
    private var dollListDisposable: Disposable? = null
    /**
     * Held from onSubscribe of getUserMessage and disposed in onPause, so each resume starts one
     * fresh request.
     */
    private var userInfoDisposable: Disposable? = null

    fun GameFragment() {
    }

    /**
     * NoDataBaseFragment inflates this layout, and every findViewById below looks up ids inside
     * it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_game
    }

    /**
     * The work here runs in order: the dollList request is started first, and then the room
     * buttons are wired, whether or not that response has come back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The response arrives as Any and is cast to List<SkuEntity> in onNext. That is why the
        // DOLL dialogs cannot rely on the list until this callback has run.
        ClipDollApplication.clipDollService.dollList().compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
            override fun onNext(o: Any) {
                // This local has the same name as the field. The next line copies it into the
                // field so the click handlers can read it later.
                val skuEntityList = o as List<SkuEntity>
                this@GameFragment.skuEntityList = skuEntityList
                // Positions 0 to 3 fill the four prize images in order. The same indexes supply
                // the doll_name shown by child_1 to child_4, so position n is both the image and
                // the prize named for room n+1.
                ImageLoader2.load(mContext, skuEntityList[0].picture!!.url!!.toString(), requireView().findViewById<ImageView>(R.id.doll_game_one))
                ImageLoader2.load(mContext, skuEntityList[1].picture!!.url!!.toString(), requireView().findViewById<ImageView>(R.id.doll_game_two))
                ImageLoader2.load(mContext, skuEntityList[2].picture!!.url!!.toString(), requireView().findViewById<ImageView>(R.id
                        .doll_game_three))
                ImageLoader2.load(mContext, skuEntityList[3].picture!!.url!!.toString(), requireView().findViewById<ImageView>(R.id
                        .doll_game_four))
            }

            // Storing d lets onDestroyView cancel a response that is still pending, so onNext does
            // not run against a view that is gone.
            override fun onSubscribe(d: Disposable) {
                dollListDisposable = d
            }
        })
        ToastUtil.setGravity(1, 0, 0)
        // Every listener below is set only inside this branch. If the layout has no game_hard
        // view, no room button gets a listener.
        if (requireView().findViewById<ImageView>(R.id.game_hard) != null) {
            // Each count is 20 plus a random value in [0, 50), cut to an Int, so it falls in
            // 20..69. For example, a random value of 0.999 gives 20 + 49.95 = 69.95, which becomes
            // 69. The counts are drawn again each time the view is created and are not tied to any
            // server data.
            val s1 = (20 + Math.random() * 50).toInt()
            val s2 = (20 + Math.random() * 50).toInt()
            val s3 = (20 + Math.random() * 50).toInt()
            // s1 goes to game_two and s2 goes to game_one; the labels receive the counts in that
            // order.
            requireView().findViewById<TextView>(R.id.game_two).setText("当前人数：" + s1)
            requireView().findViewById<TextView>(R.id.game_one).setText("当前人数：" + s2)
            requireView().findViewById<TextView>(R.id.game_three).setText("当前人数：" + s3)
            // The game_begin button and the game_rule2 text below only open other screens; they do
            // no room setup.
            requireView().findViewById<Button>(R.id.game_begin).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    startActivity(Intent(context, GameWaitActivity::class.java))
                }
            })
            requireView().findViewById<TextView>(R.id.game_rule2).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    startActivity(Intent(context, GameRuleActivity::class.java))
                }
            })
            // child_1 to child_4 are the DOLL rooms, with roomId "1" to "4". Each one names the
            // prize at the matching skuEntityList index.
            requireView().findViewById<Button>(R.id.child_1).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // judge() stops the tap before anything is written to SpUtils, so a refused
                    // user leaves roomId and gameRoomTypeEnum as they were.
                    if (judge()) {
                        // These values are written before the dialog opens, and the confirm
                        // handler reads them back. If another room is tapped before confirming,
                        // startRPS uses that later room's values.
                        SpUtils.put("roomId", "1")
                        SpUtils.put("gameRoomTypeEnum", "DOLL")
                        // This needs dollList to have answered already. A tap before that does
                        // nothing.
                        val dollList = skuEntityList ?: return
                        // The message is built from doll_name when the dialog is created, so it
                        // shows the prize that was loaded at that moment.
                        InRoomDialog(mContext, R.style.dialog, "进入游戏将扣一个" + dollList[0].doll_name + "?", object :
                                InRoomDialog.InRoomDialogListener {
                            public override fun onChoice(dialog: Dialog, confirm: Boolean) {
                                // This listener does work only on confirm. When confirm is false,
                                // it neither calls startRPS nor dismisses the dialog.
                                if (confirm) {
                                    SpUtils.getInt("Balance")
                                    // The room is passed by reading SpUtils again, not from local
                                    // values, which ties this call to the writes made on tap.
                                    ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString("gameRoomTypeEnum"))
                                            .compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
                                        override fun onNext(o: Any) {
                                            enterGame(o as startGameEntity)
                                        }

                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        // Stores the server's number and record id so
                                        // GameLoadActivity and the screens after it can read them
                                        // from SpUtils, and only then starts that activity.
                                        fun enterGame(loginEntity: com.mibelix.clipdoll.model.entity.startGameEntity) {
                                            SpUtils.put("number", loginEntity.number.toString())
                                            SpUtils.put("recordId", loginEntity.record.id)
                                            val intent = Intent()
                                            intent.setClass(activity, GameLoadActivity::class.java)
                                            startActivity(intent)
                                        }
                                    })
                                    // The dialog is dismissed as soon as startRPS is subscribed;
                                    // it does not wait for the response. The next screen opens
                                    // later, from onNext.
                                    dialog.dismiss()
                                }
                            }
                        }).setTitle("").show()
                    }
                }
            })
            // Room "2" with type DOLL. The prompt uses skuEntityList index 1.
            requireView().findViewById<Button>(R.id.child_2).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (judge()) {
                        SpUtils.put("roomId", "2")
                        SpUtils.put("gameRoomTypeEnum", "DOLL")
                        // The !! here requires dollList to have answered before the tap.
                        InRoomDialog(mContext, R.style.dialog, "进入游戏将扣一个" + skuEntityList!![1].doll_name + "?", object :
                                InRoomDialog.InRoomDialogListener {
                            public override fun onChoice(dialog: Dialog, confirm: Boolean) {
                                if (confirm) {
                                    SpUtils.getInt("Balance")
                                    ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString("gameRoomTypeEnum"))
                                            .compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
                                        override fun onNext(o: Any) {
                                            enterGame(o as startGameEntity)
                                        }

                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        fun enterGame(loginEntity: com.mibelix.clipdoll.model.entity.startGameEntity) {
                                            SpUtils.put("number", loginEntity.number.toString())
                                            SpUtils.put("recordId", loginEntity.record.id)
                                            val intent = Intent()
                                            intent.setClass(activity, GameLoadActivity::class.java)
                                            startActivity(intent)
                                        }
                                    })
                                    dialog.dismiss()
                                }
                            }
                        }).setTitle("").show()
                    }
                }
            })
            // Room "3" with type DOLL. The prompt uses skuEntityList index 2, under the same
            // precondition on skuEntityList.
            requireView().findViewById<Button>(R.id.child_3).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (judge()) {
                        SpUtils.put("roomId", "3")
                        SpUtils.put("gameRoomTypeEnum", "DOLL")
                        InRoomDialog(mContext, R.style.dialog, "进入游戏将扣一个" + skuEntityList!![2].doll_name + "?", object :
                                InRoomDialog.InRoomDialogListener {
                            public override fun onChoice(dialog: Dialog, confirm: Boolean) {
                                if (confirm) {
                                    SpUtils.getInt("Balance")
                                    ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString("gameRoomTypeEnum"))
                                            .compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
                                        override fun onNext(o: Any) {
                                            enterGame(o as startGameEntity)
                                        }

                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        fun enterGame(loginEntity: com.mibelix.clipdoll.model.entity.startGameEntity) {
                                            SpUtils.put("number", loginEntity.number.toString())
                                            SpUtils.put("recordId", loginEntity.record.id)
                                            val intent = Intent()
                                            intent.setClass(activity, GameLoadActivity::class.java)
                                            startActivity(intent)
                                        }
                                    })
                                    dialog.dismiss()
                                }
                            }
                        }).setTitle("").show()
                    }
                }
            })
            // Room "4" with type DOLL. The prompt uses skuEntityList index 3, under the same
            // precondition on skuEntityList.
            requireView().findViewById<Button>(R.id.child_4).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (judge()) {
                        SpUtils.put("roomId", "4")
                        SpUtils.put("gameRoomTypeEnum", "DOLL")
                        InRoomDialog(mContext, R.style.dialog, "进入游戏将扣一个" + skuEntityList!![3].doll_name + "?", object :
                                InRoomDialog.InRoomDialogListener {
                            public override fun onChoice(dialog: Dialog, confirm: Boolean) {
                                if (confirm) {
                                    SpUtils.getInt("Balance")
                                    ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString("gameRoomTypeEnum"))
                                            .compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
                                        override fun onNext(o: Any) {
                                            enterGame(o as startGameEntity)
                                        }

                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        fun enterGame(loginEntity: com.mibelix.clipdoll.model.entity.startGameEntity) {
                                            SpUtils.put("number", loginEntity.number.toString())
                                            SpUtils.put("recordId", loginEntity.record.id)
                                            val intent = Intent()
                                            intent.setClass(activity, GameLoadActivity::class.java)
                                            startActivity(intent)
                                        }
                                    })
                                    dialog.dismiss()
                                }
                            }
                        }).setTitle("").show()
                    }
                }
            })
            // child_5 to child_7 are the GOLD rooms, with roomId "1" to "3" and prices of 19, 38
            // and 66. The same roomId values as the DOLL rooms are told apart by gameRoomTypeEnum.
            requireView().findViewById<LinearLayout>(R.id.child_5).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (judge()) {
                        SpUtils.put("roomId", "1")
                        SpUtils.put("gameRoomTypeEnum", "GOLD")
                        // The price shown in this prompt is fixed text and must match the Balance
                        // threshold checked below.
                        InRoomDialog(mContext, R.style.dialog, "进入游戏将扣一个19金币?", object : InRoomDialog
                        .InRoomDialogListener {
                            public override fun onChoice(dialog: Dialog, confirm: Boolean) {
                                if (confirm) {
                                    // A stored Balance of 19 or more proceeds. Balance is the value
                                    // saved in onResume, so it can lag behind the server.
                                    if (SpUtils.getInt("Balance") >= 19) {
                                        ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString
                                        ("gameRoomTypeEnum")).compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
                                            override fun onNext(o: Any) {
                                                enterGame(o as startGameEntity)
                                            }

                                            override fun onSubscribe(d: Disposable) {
                                            }

                                            fun enterGame(loginEntity: com.mibelix.clipdoll.model.entity.startGameEntity) {
                                                SpUtils.put("number", loginEntity.number.toString())
                                                SpUtils.put("recordId", loginEntity.record.id)
                                                val intent = Intent()
                                                intent.setClass(activity, GameLoadActivity::class.java)
                                                startActivity(intent)
                                            }
                                        })
                                    } else {
                                        ToastUtil.setGravity(1, 0, 0)
                                        ToastUtil.showLong("金币不足请充值")
                                    }
                                    // The dialog is dismissed on confirm in both branches, whether
                                    // the game starts or the short-balance toast is shown.
                                    dialog.dismiss()
                                }
                            }
                        }).setTitle("").show()
                    }
                }
            })
            requireView().findViewById<LinearLayout>(R.id.child_6).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (judge()) {
                        SpUtils.put("roomId", "2")
                        SpUtils.put("gameRoomTypeEnum", "GOLD")
                        InRoomDialog(mContext, R.style.dialog, "进入游戏将扣一个38金币?", object : InRoomDialog
                        .InRoomDialogListener {
                            public override fun onChoice(dialog: Dialog, confirm: Boolean) {
                                if (confirm) {
                                    // A stored Balance of 38 or more proceeds. For example, a
                                    // stored 37 takes the else branch and shows the recharge
                                    // toast.
                                    if (SpUtils.getInt("Balance") >= 38) {
                                        ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString
                                        ("gameRoomTypeEnum")).compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
                                            override fun onNext(o: Any) {
                                                enterGame(o as startGameEntity)
                                            }

                                            override fun onSubscribe(d: Disposable) {
                                            }

                                            fun enterGame(loginEntity: com.mibelix.clipdoll.model.entity.startGameEntity) {
                                                SpUtils.put("number", loginEntity.number.toString())
                                                SpUtils.put("recordId", loginEntity.record.id)
                                                val intent = Intent()
                                                intent.setClass(activity, GameLoadActivity::class.java)
                                                startActivity(intent)
                                            }
                                        })
                                    } else {
                                        ToastUtil.showLong("金币不足请充值")
                                    }
                                    dialog.dismiss()
                                }
                            }
                        }).setTitle("").show()
                    }
                }
            })
            requireView().findViewById<LinearLayout>(R.id.child_7).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (judge()) {
                        SpUtils.put("roomId", "3")
                        SpUtils.put("gameRoomTypeEnum", "GOLD")
                        InRoomDialog(mContext, R.style.dialog, "进入游戏将扣一个66金币?", object : InRoomDialog
                        .InRoomDialogListener {
                            public override fun onChoice(dialog: Dialog, confirm: Boolean) {
                                if (confirm) {
                                    // A stored Balance of 66 or more proceeds. The check and the
                                    // "66" in the prompt are separate literals, so a change to one
                                    // must also be made to the other.
                                    if (SpUtils.getInt("Balance") >= 66) {
                                        ClipDollApplication.clipDollService.startRPS(SpUtils.getString("roomId"), SpUtils.getString
                                        ("gameRoomTypeEnum")).compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
                                            override fun onNext(o: Any) {
                                                enterGame(o as startGameEntity)
                                            }

                                            override fun onSubscribe(d: Disposable) {
                                            }

                                            fun enterGame(loginEntity: com.mibelix.clipdoll.model.entity.startGameEntity) {
                                                SpUtils.put("number", loginEntity.number.toString())
                                                SpUtils.put("recordId", loginEntity.record.id)
                                                val intent = Intent()
                                                intent.setClass(activity, GameLoadActivity::class.java)
                                                startActivity(intent)
                                            }
                                        })
                                    } else {
                                        ToastUtil.showLong("金币不足请充值")
                                    }
                                    dialog.dismiss()
                                }
                            }
                        }).setTitle("").show()
                    }
                }
            })
        }
    }

    // Registered users may not enter the member rooms
    fun judge(): Boolean {
        // Any stored level other than UserTier.REGISTER_USER's string passes. Every room, DOLL and
        // GOLD, goes through this check.
        if (SpUtils.getString("USER_LEVEL") == UserTier.REGISTER_USER.toString()) {
            ToastUtil.showShort("会员专区,请充值后进入")
            return false
        }
        return true
    }

    /**
     * Runs on every resume. The user record and Balance are refreshed here each time the fragment
     * comes back, for example after returning from a game screen.
     */
    override fun onResume() {
        super.onResume()
        // The LoginEntity fields are written to SpUtils before the views are set, so other screens
        // and the GOLD checks can read them even if a later view lookup fails.
        ClipDollApplication.clipDollService.getUserMessage().compose(ResultTransformer()).subscribe(object : ErrorObserver<Any>() {
            override fun onNext(o: Any) {
                showUserInfo(o as LoginEntity)
            }

            override fun onSubscribe(d: Disposable) {
                userInfoDisposable = d
            }

            // Writes the user's avatar URL, win counts, balance, nickname and id to SpUtils, then
            // shows the avatar, the win count and the win rate.
            fun showUserInfo(loginEntity: LoginEntity) {
                SpUtils.put("HardUrl", loginEntity!!.user?.avatar_picture!!.url)
                SpUtils.put("RpsWin", loginEntity!!.user.game_rps_win)
                // Balance is stored as the server value divided by 10, and the GOLD room checks
                // compare against this stored value. For an integer balance, 385 is stored as 38,
                // which then passes the 38-coin room's ">= 38" check.
                SpUtils.put("Balance", loginEntity!!.user.balance / 10)
                // game_rps_win is stored under both "RpsWin" and "Bpswin". Readers of either key
                // get the same value.
                SpUtils.put("Bpswin", loginEntity!!.user.game_rps_win)
                SpUtils.put("NickName", loginEntity!!.user.nickname)
                SpUtils.put("Id", loginEntity!!.user.id)
                // The avatar is loaded into the game_hard view, the same view onViewCreated tests
                // for before wiring the rooms.
                ImageLoader2.loadAvatar(mContext, loginEntity!!.user.avatar_picture.url!!.toString(), requireView().findViewById<ImageView>(R.id.game_hard))
                requireView().findViewById<TextView>(R.id.game_win).setText(loginEntity!!.user.game_rps_win.toString() + "")
                // A total of zero shows "0%" directly. Dividing by zero would give NaN or
                // Infinity, whose text has no "." for the substring below to find.
                if (loginEntity.user.game_rps_all == 0) {
                    requireView().findViewById<TextView>(R.id.game_rate).setText("0%")
                } else {
                    val numberFormat = NumberFormat.getInstance()
                    numberFormat.maximumFractionDigits = 2
                    // Dividing both counts by 1.0 makes this a floating-point division. For
                    // example, 3 wins out of 4 games gives 0.75 × 100 = 75.0.
                    val result = 100 * (loginEntity.user.game_rps_win / 1.0 / (loginEntity.user.game_rps_all / 1.0))
                    // Keeping the text before the first "." cuts the value down instead of
                    // rounding it. For example, 2 wins out of 3 games gives 66.666…, which is
                    // shown as "66%", and 75.0 is shown as "75%".
                    requireView().findViewById<TextView>(R.id.game_rate).setText(result.toString().substring(0, result.toString()
                            .indexOf(".")) + "%")
                }
            }
        })
        // Both service2 and GameService.mClient1 must be non-null before stopService is called.
        // This check runs on every resume.
        if (service2 != null && GameService.mClient1 != null) {
            activity!!.stopService(service2)
        }
    }

    /**
     * Disposing here cancels a getUserMessage response that is still pending, which matches the
     * new request started by onResume.
     */
    override fun onPause() {
        userInfoDisposable?.dispose()
        super.onPause()
    }

    /**
     * Disposed before the view goes away, so a late dollList response cannot call requireView() on
     * a fragment that no longer has a view.
     */
    override fun onDestroyView() {
        dollListDisposable?.dispose()
        super.onDestroyView()
    }
}
