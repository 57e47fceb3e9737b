/*
 * Demonstrates the SuperPlatform singleton: onCreate forwards creation, wires every button in
 * init, then starts SDK initialization, whose success shows the login button and opens login at
 * once. A successful login or account switch shows a loading panel for 1.5 seconds before
 * revealing the main content, and optional features are enabled only when the platform reports
 * them. The back key and the exit button share one path, where the platform either exits directly
 * or asks the game to show its own confirm dialog. UI changes go through runOnUiThread so SDK
 * callbacks can trigger them from any thread, and lifecycle and activity-result events are
 * forwarded to the platform.
 */
package com.mibetia.supersdk.demo.tanwan;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCollectRoleData;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

public class HomeActivity extends Activity {
	/**
	 * progressBarLayout, mainContentLayout and loginBtn are switched as a group by hideAllViews,
	 * showLoginViews and showContentViews.
	 */
	private LinearLayout progressBarLayout;
	private LinearLayout mainContentLayout;
	private Button loginBtn;
	private TextView dialogTv;
	private Button entryplatformBtn;
	private Button switchaccountBtn;
	private EditText priceEt;
	private Button payBtn;
	private Button collectGameCreateRoleDataBtn;
	private Button collectGameRoleEntryDataBtn;
	private Button nearbyUserBtn;
	private Button shareBtn;
	private Button registerYaoUserBtn;
	private Button unregisterYaoUserBtn;
	private Button exitBtn;
	private Button loginBtn2;

	/**
	 * Above API level ECLAIR_MR1 the home screen is started first and then the process ends with
	 * System.exit(0); on older levels the package is restarted through ActivityManager instead.
	 */
	private void exit() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			Intent homeIntent = new Intent(Intent.ACTION_MAIN);
			homeIntent.addCategory(Intent.CATEGORY_HOME);
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.startActivity(homeIntent);
			System.exit(0);
		}
		else {
			((ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE)).restartPackage(this.getPackageName());
		}
	}

	private void hideAllViews() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loginBtn.setVisibility(View.GONE);
				progressBarLayout.setVisibility(View.GONE);
				mainContentLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Must run after setContentView, as onCreate does, because every view is looked up in the
	 * inflated layout.
	 */
	private void init() {
		progressBarLayout = findViewById(R.id.progressBarLayout);
		mainContentLayout = findViewById(R.id.mainContentLayout);
		dialogTv = findViewById(R.id.textView1);
		loginBtn = findViewById(R.id.loginButton);
		loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogUtil.i("login+++++++++++", "login +＋＋＋＋＋＋＋＋＋＋");
				go2Login();
			}
		});

		// 进入平台
		entryplatformBtn = findViewById(R.id.entryplatformBtn);
		// Checked once while wiring; an unsupported feature gets a suffix on its label, gray text
		// and no click listener, and the same pattern is used for account switching and nearby
		// users.
		if (SuperPlatform.getInstance().isHasPlatform()) {
			entryplatformBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SuperPlatform.getInstance().enterPlatform(HomeActivity.this);
				}
			});
		}
		else {
			entryplatformBtn.setText(entryplatformBtn.getText().toString() + "(不可用状态)");
			entryplatformBtn.setTextColor(Color.GRAY);
			entryplatformBtn.setClickable(false);
		}

		// 切换账号
		switchaccountBtn = findViewById(R.id.switchaccountBtn);
		if (SuperPlatform.getInstance().isHasSwitchAccount()) {
			switchaccountBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SuperPlatform.getInstance().switchAccount(HomeActivity.this);
				}
			});
		}
		else {
			switchaccountBtn.setText(switchaccountBtn.getText().toString() + "(不可用状态)");
			switchaccountBtn.setTextColor(Color.GRAY);
			switchaccountBtn.setClickable(false);
		}

		priceEt = findViewById(R.id.priceEt);
		priceEt.setText("1");
		payBtn = findViewById(R.id.payBtn);
		payBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String priceText = priceEt.getText().toString();
				// Empty text is rejected here, then non-numeric or out-of-range text and negative
				// numbers below; zero passes every check and is sent as a price.
				if ((priceText == null) || (priceText.equals("")) || (priceText.length() <= 0)) {
					showToast("支付金额有误！");
					return;
				}
				// Non-numeric text or values beyond the int range get the same toast.
				int price;
				try {
					price = Integer.parseInt(priceText);
				} catch (NumberFormatException e) {
					showToast("支付金额有误！");
					return;
				}
				if (price < 0) {
					showToast("支付金额有误！");
					return;
				}

				PayInfo payInfo = new PayInfo();
				payInfo.setPrice(price);
				payInfo.setProductName("金币");
				payInfo.setServerId("1");
				payInfo.setCutsomInfo("20130412191122-002-002");
				// The product count is ten times the price, so a price of 3 requests 30.
				payInfo.setProductNumber(10 * price);

				// Each outcome only shows a toast; no screen state changes after paying.
				SuperPlatform.getInstance().pay(HomeActivity.this, payInfo, new SuperPayListener() {
					@Override
					public void onCancel() {
						showToast("支付取消！");
					}

					@Override
					public void onComplete() {
						showToast("支付成功！");
					}

					@Override
					public void onFail(String message) {
						showToast("支付失败！");
					}
				});
			}
		});

		// 角色数据采集
		collectGameCreateRoleDataBtn = findViewById(R.id.collectGameCreateRoleDataBtn);
		collectGameRoleEntryDataBtn = findViewById(R.id.collectGameRoleEntryDataBtn);
		/** 游戏创角	 **/
		collectGameCreateRoleDataBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The create-role record differs from the role-entry record below only in its type
				// constant, the sixth argument (0 here, 119 there) and the final text.
				CollectInfo collectInfo = new CollectInfo(
				    SuperCollectRoleData.getCollectRoleDataType(SuperCollectRoleData.createRole), "1", "益玩测试服",
				    "12000", "superSdkDemo测试", 0, "create role");
				SuperPlatform.getInstance().collectData(HomeActivity.this, collectInfo);
			}
		});
		/**  	角色登陆	**/
		collectGameRoleEntryDataBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CollectInfo collectInfo = new CollectInfo(
				    SuperCollectRoleData.getCollectRoleDataType(SuperCollectRoleData.loginRole), "1", "益玩测试服",
				    "12000", "superSdkDemo测试", 119, getResources().getString(R.string.app_name));
				SuperPlatform.getInstance().collectData(HomeActivity.this, collectInfo);
			}
		});

		// 分享
		shareBtn = findViewById(R.id.shareBtn);
		shareBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Share and shake registration pass the same arguments and show the same result
				// toasts.
				SuperPlatform.getInstance().enterShareBoardView(HomeActivity.this, 1, "1234567890",
				    new SuperShareListener() {
					      @Override
					      public void onCancel() {
						        showToast("取消分享!");
					      }

					      @Override
					      public void onFail(String msg) {
						        showToast("分享失败!");
					      }

					      @Override
					      public void onSuccess() {
						        showToast("分享成功");
					      }
					    });
			}
		});

		// 附近用户
		nearbyUserBtn = findViewById(R.id.nearbyUserBtn);
		if (SuperPlatform.getInstance().isHasThirdNearbyUser()) {
			nearbyUserBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SuperPlatform.getInstance().entryThirdNearbyUser(HomeActivity.this,
					    new SuperNearbyUserListener() {
						      @Override
						      public void onCloseView() {
							        showToast("附近用户界面关闭！");
						      }
						    });
				}
			});
		}
		else {
			nearbyUserBtn.setText(nearbyUserBtn.getText().toString() + "(不可用状态)");
			nearbyUserBtn.setTextColor(Color.GRAY);
			nearbyUserBtn.setClickable(false);
		}

		// 摇一摇
		registerYaoUserBtn = findViewById(R.id.registerYaoUserBtn);
		unregisterYaoUserBtn = findViewById(R.id.unregisterYaoUserBtn);
		registerYaoUserBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SuperPlatform.getInstance().registerShareShake(HomeActivity.this, 1, "1234567890",
				    new SuperShareListener() {
					      @Override
					      public void onCancel() {
						        showToast("取消分享!");
					      }

					      @Override
					      public void onFail(String msg) {
						        showToast("分享失败!");
					      }

					      @Override
					      public void onSuccess() {
						        showToast("分享成功");
					      }
					    });
			}
		});
		unregisterYaoUserBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SuperPlatform.getInstance().unregisterShareShake(HomeActivity.this);
			}
		});

		// 退出
		exitBtn = findViewById(R.id.exitBtn);
		exitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The exit button takes the same path as the back key.
				onBackPressedCancel();
			}
		});

		// 登录
		loginBtn2 = findViewById(R.id.loginBtn2);
		loginBtn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				go2Login();
			}
		});
	}

	/**
	 * The init result drives the first screen: failure hides all three views and nothing here
	 * retries, while success shows the login button and starts login without a tap.
	 */
	private void initSdk() {
		InitInfo initInfo = new InitInfo();
		// TODO 填写pcode和appkey
		initInfo.setAppId("YOUR_APP_ID");
		initInfo.setSignKey("YOUR_SIGN_KEY");
		initInfo.setPacketid("10001");
		initInfo.setDebugMode(1);
		SuperPlatform.getInstance().init(HomeActivity.this, initInfo, new SuperInitListener() {
			@Override
			public void onFail(String message) {
				showToast("初始化失败！");
				hideAllViews();
			}

			@Override
			public void onSuccess() {
				showToast("初始化成功！");
				showLoginViews();
				go2Login();
			}
		});
	}

	private void logout() {
		onBackPressedCancel();
	}

	/**
	 * Shows the progress panel with a message that depends on whether this is an account switch,
	 * then swaps to the main content after 1500 ms.
	 */
	private void showContentViews(final boolean isSwitchAccount) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loginBtn.setVisibility(View.GONE);
				progressBarLayout.setVisibility(View.VISIBLE);
				mainContentLayout.setVisibility(View.GONE);

				if (isSwitchAccount)
					dialogTv.setText("模拟重新加载数据角色中，请稍候...");
				else dialogTv.setText("模拟加载数据角色中，请稍候...");
				// 模拟1.5秒后出现主内容
				new Handler(new Handler.Callback() {
					@Override
					public boolean handleMessage(Message msg) {
						loginBtn.setVisibility(View.GONE);
						progressBarLayout.setVisibility(View.GONE);
						mainContentLayout.setVisibility(View.VISIBLE);
						return false;
					}
				}).sendEmptyMessageDelayed(0, 1500);
			}
		});
	}

	private void showLoginViews() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loginBtn.setVisibility(View.VISIBLE);
				progressBarLayout.setVisibility(View.GONE);
				mainContentLayout.setVisibility(View.GONE);
			}
		});
	}

	private void showToast(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Login and account-switch success both lead to the loading panel, while a platform request to
	 * switch accounts returns the screen to the login button; cancel and failure only show a
	 * toast.
	 */
	protected void go2Login() {
		SuperPlatform.getInstance().login(this, new SuperLoginListener() {
			@Override
			public void onLoginCancel() {
				showToast("取消登入");
			}

			@Override
			public void onLoginFail(String message) {
				showToast("登入失败" + "\n\n" + "msg = " + message);
			}

			@Override
			public void onLoginSuccess(SuperLogin data) {
				showToast("登入成功" + "\n" + "加载数据角色！");
				showContentViews(false);
			}

			@Override
			public void onNoticeGameToSwitchAccount() {
				showToast("游戏弹出登入页面");
				showLoginViews();
			}

			@Override
			public void onSwitchAccountSuccess(SuperLogin data) {
				showToast("切换帐号成功" + "\n" + "先释放旧角色，再重新加载游戏角色！");
				showContentViews(true);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded after super so the platform sees every result returned to this activity.
		SuperPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 玩家没有调用平台的登入退出页面，点击退出（手机返回键时），调用此方法进行游戏退出。
	 */
	public void onBackPressedCancel() {
		// The platform decides how to quit: onGameExit exits immediately, while
		// onGamePopExitDialog leaves confirmation to this activity's own dialog.
		SuperPlatform.getInstance().logout(HomeActivity.this, new SuperLogoutListener() {
			@Override
			public void onGameExit() {
				SuperPlatform.getInstance().exit(HomeActivity.this);
				finish();
				// Comes last because exit() can end the process with System.exit, after which
				// nothing else runs.
				exit();
			}

			@Override
			public void onGamePopExitDialog() {
				// Not cancelable, so only the two buttons close it; confirming follows the same
				// platform exit, finish and process exit order as onGameExit.
				new AlertDialog.Builder(HomeActivity.this)
				    .setTitle("CP自带退出框")
				    .setCancelable(false)
				    .setMessage("您确定要退出游戏吗?")
				    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
					      @Override
					      public void onClick(DialogInterface dialog, int which) {
						        SuperPlatform.getInstance().exit(HomeActivity.this);
						        finish();
						        dialog.dismiss();
						        exit();
					      }
					    }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
					      @Override
					      public void onClick(DialogInterface dialog, int which) {
						        dialog.dismiss();
					      }
					    }).create().show();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		// The platform hears about creation before any view is wired or init is requested.
		SuperPlatform.getInstance().onCreate(this);

		init();

		initSdk();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SuperPlatform.getInstance().onDestroy(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		// Only the first back-key event acts; repeats from a held key return true without reaching
		// super and without logging out again.
		if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
			logout();
		}
		else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SuperPlatform.getInstance().onNewIntent(this, intent);
	}

	@Override
	protected void onPause() {
		// Each lifecycle override calls super first and then hands this activity to the matching
		// platform callback.
		super.onPause();
		SuperPlatform.getInstance().onPause(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SuperPlatform.getInstance().onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SuperPlatform.getInstance().onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SuperPlatform.getInstance().onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SuperPlatform.getInstance().onStop(this);
	}
}
