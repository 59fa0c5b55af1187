/*
 * Draws a bitmap and clears a pie-shaped sector over it, starting at twelve o'clock, whose sweep
 * grows with a stored value between 0 and maxVolume. The stored value is the complement of the
 * public volume. setVolume and getVolume convert it as maxVolume minus the value, while draw uses
 * the stored value, so a higher public volume clears a smaller sector.
 */
package pelbetix.com.guardwatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class VolumeMaskView extends ImageView {
	private Bitmap mVolumnBitmap;//背景位图
	private Paint mBitmapPaint;//绘图画笔
	private Paint mMaskPaint;//遮挡画笔
	private RectF mRectF;//有效范围，该区域为位图内部的椭圆

	private double maxVolume = 100;
	private double volume = 0;
	/**
	 * Step used by the no-argument increase and decrease methods.
	 */
	private double VOLUME_SPEACING = 1;
	/**
	 * Sign applied to the sweep angle: 1 sweeps clockwise, -1 counter-clockwise.
	 */
	private int clockwise = 1;

	public VolumeMaskView(Context context) {
		super(context);
		init();
	}

	public VolumeMaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VolumeMaskView(Context context, AttributeSet attrs,
						  int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public void init() {
		if (Build.VERSION.SDK_INT >= 11) {// 针对部分硬件加速不支持setXfermode

			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		setBackgroundColor(0);

		mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //去除锯齿
		mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		mRectF = new RectF(0, 0, w , h );
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void setBitmap(int bRes){
		Bitmap bmOld = BitmapFactory.decodeResource(getResources(),bRes);
		Bitmap bmImage = bmOld;
		int newW,newH;
		newW = bmOld.getWidth();
		newH = bmOld.getHeight();

		Bitmap.createScaledBitmap(bmOld, (int)(NFCsencer.workSpaceX*newW), (int)(NFCsencer.workSpaceX*newH), false);
		// Scales both sides by NFCsencer.workSpaceX, e.g. a 100×40 image with factor 1.5 becomes
		// 150×60. No invalidate is made, so the new bitmap shows on the next redraw.
		bmImage = Bitmap.createScaledBitmap(bmOld, (int)(NFCsencer.workSpaceX*newW), (int)(NFCsencer.workSpaceX*newH), false);
		setBitmap(bmImage);

	}

	public void setBitmap(Bitmap bmap){
		this.mVolumnBitmap = bmap;
	}

	/*
	 * true 顺时针， false 逆时针
	 */

	public void setClockwise(boolean isClockwise) {
		clockwise = isClockwise ? 1 : -1;
	}

	/**
	 * Replaces View.draw without calling super, so the ImageView drawable and background are not
	 * painted; only the bitmap and the mask appear.
	 */
	@Override
	public void draw(Canvas canvas){
		canvas.drawColor(Color.TRANSPARENT);
		//先绘制背景位图
		if (mVolumnBitmap != null) {
			canvas.drawBitmap(mVolumnBitmap, 0, 0, mBitmapPaint);
		}
		float volumeRatio = (float) (volume / maxVolume);

		// E.g. setVolume(25) stores 75, giving ratio 0.75 and a 270 degree sector cleared, which
		// leaves a quarter of the bitmap visible.
		float triarc = (clockwise) * 360 * volumeRatio;
		//开始绘制遮挡层， 遮挡层去除了一部分，类似扇形一样，扇形部分就是图片的有效区域
		canvas.drawArc(mRectF,-90, triarc, true, mMaskPaint);
	}
	//每次音量增加delta
	public void increaseVolume(double delta) {
		//delta > 0
		if (delta > 0) {
			// Raising the stored value widens the cleared sector and lowers getVolume by the same
			// amount, clamped at maxVolume.
			volume += delta;

			if (volume > maxVolume) {
				volume = maxVolume;
			}

			invalidate();
		}
	}
	//每次音量减少delta
	public void decreaseVolume(double delta) {
		//delta < 0
		if (delta < 0) {
			volume += delta;

			if (volume < 0) {
				volume = 0;
			}

			invalidate();
		}
	}

	//按固定步长增加
	public void increaseVolume() {
		increaseVolume(VOLUME_SPEACING);
	}

	//按固定步长减少
	public void decreaseVolume() {
		decreaseVolume(-VOLUME_SPEACING);
	}

	//设置当前音量值，小于0则按0处理，大于maxVolume则按maxVolume处理
	public void setVolume(double volume) {
		if (volume > maxVolume) {
			volume = maxVolume;
		} else if (volume < 0) {
			volume = 0;
		}

		// Stores the complement: setVolume(100) stores 0, so nothing is cleared and the full
		// bitmap shows.
		this.volume = maxVolume - volume;

		invalidate();
	}

	//获得当前音量的值
	public int getVolume(){
		// The cast truncates, e.g. a stored 74.5 gives 25.
		return (int) (maxVolume - volume);
	}

	//返回音量最大值
	public double getMaxVolume(){
		return maxVolume;
	}
}
