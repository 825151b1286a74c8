/*
 * Screen-side contract that every feature View extends. It declares the screen state, the progress
 * indicator theme and style, dialogs, and the error display hooks that presenters call. The enums
 * only name the options; how each one is drawn or animated is up to the implementations.
 */
package com.rensafen.bidder.base.view;

public interface BaseView {

	enum StateType {
		NONE,
		LOADING,
		CONTENT,
		EMPTY,
		ERROR,
		LOCATION
	}

	enum SpinKitProgressTheme {
		LIGHT,
		DARK
	}

	enum ProgressStyle {
		RotatingPlane,
		DoubleBounce,
		Wave,
		WanderingCubes,
		Pulse,
		ChasingDots,
		ThreeBounce,
		Circle,
		CubeGrid,
		FadingCircle,
		FoldingCube,
		RotatingCircle,
		Basic,
		RensaFen,
		Circle_RensaFen,
		Login,
		ActivityIndicator
	}

	enum AnimationType {
		PROGRESS,
		REFRESH,
		LOADMORE,
		FRAME,
		TWEEN,
		NONE,
		PROGRESS_REFRESH,
		PROGRESS_LOADMORE
	}


	SpinKitProgressTheme progressTheme();

	ProgressStyle progressStyle();

	void showAlertDialog(String string);

	void showLogoutAlertDialog(String string);


	void dismissDialog();

	boolean isPopUpErrorDescription();

	/**
	 * 显示错误描述
	 *
	 * @param message
	 */
	void showErrorResultDescription(String message);

	StateType getState();

	/**
	 * 数据内容
	 *
	 * @param isClickRetry 是否点击了重试按钮
	 */
	void stateContent(boolean isClickRetry);

	/**
	 * 加载中
	 */
	void stateLoading();

	/**
	 * 重试
	 */
	void stateError(int code, String message);

	/**
	 * 空数据
	 */
	void stateEmpty();

	void showProgressIndicator(SpinKitProgressTheme spinKitProgressTheme, ProgressStyle progressStyle);

	void showLoginIndicator();
	
}
