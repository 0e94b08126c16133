/*
 * Turns fixed resource names into Android resource ids at runtime, using reflection instead of
 * compile-time R references. A static initializer resolves six nested R classes (layout, anim, id,
 * string, style, drawable) under the package name of UnionFunction.currentActivity. Each
 * reflective getter reads one public int field from one of those classes, logs through LogUtil on
 * any failure and returns 0. Two drawable getters instead ask a supplied Context's Resources by
 * name. Calling any method first runs the static initializer, so currentActivity must already be
 * set by then.
 */
package com.alipay.android.app.lib;

import android.content.Context;

import com.union.sdk.utils.LogUtil;
import com.dorrelor.plugin.UnionFunction;

/**
 * 此类中代码请不要修改
 * 此类是在java中获取R的帮助类，可以在java中使用资源。
 */
public final class ResourceMap
{
    /**
     * Resolved last in the static block, so it stays null if any of the five earlier lookups
     * fails; every drawable getter that uses it then returns 0.
     */
    private static Class<?> drawableCla;
    
    /**
     * Resolved fifth; null if R$layout, R$anim, R$id, R$string or R$style is missing.
     */
    private static Class<?> styleCla;
    
    /**
     * Resolved third; shared by every getId_ method that reads from R$id.
     */
    private static Class<?> idCla;
    
    /**
     * Resolved first; if R$layout is missing, no later assignment runs and all six class fields
     * stay null.
     */
    private static Class<?> layoutCla;
    
    /**
     * Resolved fourth; read by getStgring_version2old and the getString_ methods.
     */
    private static Class<?> stringCla;
    
    /**
     * Resolved second; used only by the two fade animation getters.
     */
    private static Class<?> animCla;
    
    /**
     * Runs once, when the class is first initialized (the first call to any getter here). A null
     * currentActivity throws a NullPointerException that the catch below does not handle, so the
     * class fails with ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
     */
    static
    {
        // All six lookups share one try, so the first ClassNotFoundException skips the rest. For
        // example, if R$string is missing, layoutCla, animCla and idCla are set, while stringCla,
        // styleCla and drawableCla stay null.
        try
        {
            // Class.forName needs the binary name, with $ before the nested class. For package
            // com.example.game this loads com.example.game.R$layout. The package name comes from
            // the activity, so R must be generated under that exact package.
            layoutCla = Class.forName(UnionFunction.currentActivity.getPackageName() + ".R$layout");//获取布局的class
            
            animCla = Class.forName(UnionFunction.currentActivity.getPackageName() + ".R$anim");

            idCla = Class.forName(UnionFunction.currentActivity.getPackageName() + ".R$id");//获取Id的class

            stringCla = Class.forName(UnionFunction.currentActivity.getPackageName() + ".R$string");//获取字符串的class
            
            styleCla = Class.forName(UnionFunction.currentActivity.getPackageName() + ".R$style");//获取样式的class
            
            drawableCla = Class.forName(UnionFunction.currentActivity.getPackageName() + ".R$drawable");//获取图片资源的class
        }
        catch (ClassNotFoundException e)
        {
        	// The error is only logged and not rethrown, so class initialization still completes;
        	// getters whose class stayed null later hit a NullPointerException inside their own
        	// try and return 0.
        	LogUtil.logError("ResourceMap: e:" + e.toString());
        }
    }
    
    
    /**
     * Pattern shared by every reflective getter: getField finds only a public field, by exact
     * case-sensitive name. Any Exception, such as NoSuchFieldException for a missing name or
     * NullPointerException when the class field stayed null, is caught, logged with the field name
     * and turned into 0.
     */
    public static int getAnim_meltelio_fade_enter()
    {
        int id;
        
        try
        {
            // getInt ignores its argument when the field is static, as generated R fields are, so
            // passing the Class object works as well as passing null would.
            id = animCla.getField("meltelio_fade_enter").getInt(animCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_fade_enter e:" + e.toString());
            
            // Android never assigns 0 as a resource id, so 0 marks the lookup as failed and
            // callers can test for it.
            id = 0;
        }
        
        return id;
    }
    
    
    /**
     * Reads the exit animation paired with meltelio_fade_enter; both depend only on animCla, so
     * they still work when R$string or later classes are missing.
     */
    public static int getAnim_meltelio_fade_exit()
    {
        int id;
        
        try
        {
            id = animCla.getField("meltelio_fade_exit").getInt(animCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_fade_exit e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
	/**
	 * Reads from R$drawable. drawableCla is the last class resolved, so this fails with 0 whenever
	 * any R class lookup failed.
	 */
	public static int getDrawable_meltelio_new_loginbtnbg()
	{
		int id;
		try
		{
			id = drawableCla.getField("meltelio_new_loginbtnbg").getInt(drawableCla);
		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap meltelio_new_loginbtnbg  e:" + e.toString());

			id = 0;
		}

		return id;
	}

	/**
	 * The drawable meltelio_new_regbtnbg is a separate field from the id meltelio_new_regbtn read
	 * by getId_meltelio_new_regbtn.
	 */
	public static int getDrawable_meltelio_new_regbtnbg()
	{
		int id;
		try
		{
			id = drawableCla.getField("meltelio_new_regbtnbg").getInt(drawableCla);
		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap meltelio_new_regbtnbg  e:" + e.toString());

			id = 0;
		}

		return id;
	}
    
    /**
     * Reads view id btn_refresh from R$id; returns 0 if the id is absent or R$id or R$layout was
     * not found.
     */
    public static int getId_btn_refresh()
    {
        int id;
        
        try
        {
            id = idCla.getField("btn_refresh").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap btn_refresh  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Despite the getImage_ prefix, this reads the drawable field title_background, distinct from
     * title read by getImage_title.
     */
    public static int getImage_title_background()
    {
        int id;
        
        try
        {
            id = drawableCla.getField("title_background").getInt(drawableCla);
        }
        catch (Exception e)
        {
            LogUtil.logError("ResourceMap title_background  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
	/**
	 * The field read is dialog_alert, the reverse of the method name's word order; renaming the
	 * layout means changing this string.
	 */
	public static int getLayout_alert_dialog()
	{
		int id;
		try
		{
			id = layoutCla.getField("dialog_alert").getInt(layoutCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap dialog_alert  e:" + e.toString());

			id = 0;
		}

		return id;
	}
	
	/**
	 * Reads a style, not a layout: field AlertDialog in R$style, matched case-sensitively, so
	 * alertDialog would not be found.
	 */
	public static int getStyle_alert_dialog()
	{
		int id;
		try
		{
			id = styleCla.getField("AlertDialog").getInt(styleCla);
		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap AlertDialog  e:" + e.toString());

			id = 0;
		}

		return id;
	}

	/**
	 * The dialog_ id getters below each look up their field independently, so one missing id
	 * returns 0 without affecting the others.
	 */
	public static int getId_dialog_button_group()
	{
		int id;
		try
		{
			id = idCla.getField("dialog_button_group").getInt(idCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap dialog_button_group  e:" + e.toString());

			id = 0;
		}

		return id;
	}
	
	public static int getId_dialog_content_view()
	{
		int id;
		try
		{
			id = idCla.getField("dialog_content_view").getInt(idCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap dialog_content_view  e:" + e.toString());

			id = 0;
		}

		return id;
	}
	
	/**
	 * Reads id dialog_divider; a miss is logged with that name and yields 0.
	 */
	public static int getId_dialog_divider()
	{
		int id;
		try
		{
			id = idCla.getField("dialog_divider").getInt(idCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap dialog_divider  e:" + e.toString());

			id = 0;
		}

		return id;
	}
	
	public static int getId_dialog_message()
	{
		int id;
		try
		{
			id = idCla.getField("dialog_message").getInt(idCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap dialog_message  e:" + e.toString());

			id = 0;
		}

		return id;
	}
	
	/**
	 * Reads id dialog_split_v from R$id, with the same 0-on-failure rule.
	 */
	public static int getId_dialog_split_v()
	{
		int id;
		try
		{
			id = idCla.getField("dialog_split_v").getInt(idCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap dialog_split_v  e:" + e.toString());

			id = 0;
		}

		return id;
	}
	
	public static int getId_dialog_title()
	{
		int id;
		try
		{
			id = idCla.getField("dialog_title").getInt(idCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap dialog_title  e:" + e.toString());

			id = 0;
		}

		return id;
	}
	
	/**
	 * Counterpart of getId_right_button; both read plain ids from R$id.
	 */
	public static int getId_left_button()
	{
		int id;
		try
		{
			id = idCla.getField("left_button").getInt(idCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap left_button  e:" + e.toString());

			id = 0;
		}

		return id;
	}
    
    /**
     * The field name mainView is camel-case and matched exactly.
     */
    public static int getId_mainView()
    {
        int id;
        
        try
        {
            id = idCla.getField("mainView").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap mainView  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    

	/**
	 * Reads id right_button; returns 0 and logs on any failure.
	 */
	public static int getId_right_button()
	{
		int id;
		try
		{
			id = idCla.getField("right_button").getInt(idCla);

		}
		catch (Exception e)
		{
			LogUtil.logError("ResourceMap right_button  e:" + e.toString());

			id = 0;
		}

		return id;
	}
    
    /**
     * Reads the id field webView. See getId_meltelio_webview for the similarly named field.
     */
    public static int getId_webView()
    {
        int id;
        
        try
        {
            id = idCla.getField("webView").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap webView  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads id meltelio_autologin_tips from R$id.
     */
    public static int getId_meltelio_autologin_tips()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_autologin_tips").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_autologin_tips  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * The field read is meltelio_npay_back, not a field named after this method. The log text names
     * the field.
     */
    public static int getId_meltelio_backbutton()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_npay_back").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_npay_back  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads id meltelio_login_back, a different field from meltelio_npay_back read by
     * getId_meltelio_backbutton.
     */
    public static int getId_meltelio_login_back()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_login_back").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_login_back  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Despite the getId_ prefix, this reads the layout resource meltelio_new_login from R$layout.
     * getId_meltelio_new_login reads a view id with the same name from R$id, and both log the same
     * text on failure, so the log alone does not tell them apart.
     */
    public static int getId_meltelio_login_main()
    {
        int id;
        
        try
        {
            id = layoutCla.getField("meltelio_new_login").getInt(layoutCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_new_login  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads id meltelio_loginui_autobtn; 0 if absent.
     */
    public static int getId_meltelio_loginui_autobtn()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_loginui_autobtn").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_loginui_autobtn  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads id meltelio_loginui_loginbtn, not meltelio_new_loginbtn read by
     * getId_meltelio_new_loginbtn.
     */
    public static int getId_meltelio_loginui_loginbtn()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_loginui_loginbtn").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_loginui_loginbtn  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads the id field meltelio_new_autoLogin. Callers that rename the resource must change this
     * string, not the method name.
     */
    public static int getId_meltelio_new_autoreg()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_new_autoLogin").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_new_autoLogin  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads the view id meltelio_new_login, not the layout of that name returned by
     * getId_meltelio_login_main.
     */
    public static int getId_meltelio_new_login()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_new_login").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_new_login  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    /**
     * Reads the id meltelio_new_loginbtn. getDrawable_meltelio_new_loginbtnbg reads a different,
     * drawable field with a similar name.
     */
    public static int getId_meltelio_new_loginbtn()
    {
    	int id;

    	try
    	{
    		id = idCla.getField("meltelio_new_loginbtn").getInt(idCla);
    	}
    	catch (Exception e)
    	{
    		LogUtil.logError("ResourceMap meltelio_new_loginbtn  e:" + e.toString());

    		id = 0;
    	}

    	return id;
    }
    

    /**
     * Reads id meltelio_new_logintitle from R$id.
     */
    public static int getId_meltelio_new_logintitle()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_new_logintitle").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_new_logintitle  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads the id meltelio_new_main from R$id, not a layout.
     */
    public static int getId_meltelio_new_main()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_new_main").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_new_main  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Field name meltelio_new_passEdit is mixed case and must match R exactly.
     */
    public static int getId_meltelio_new_passEdit()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_new_passEdit").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_new_passEdit  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads id meltelio_new_regbtn; its background drawable comes from
     * getDrawable_meltelio_new_regbtnbg.
     */
    public static int getId_meltelio_new_regbtn()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_new_regbtn").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_new_regbtn  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Field meltelio_new_usernameEdit is matched case-sensitively, like the other Edit ids.
     */
    public static int getId_meltelio_new_usernameEdit()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_new_usernameEdit").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_new_usernameEdit  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads id meltelio_pay_alibtn; it and getId_meltelio_pay_caifubtn each return 0 independently
     * on failure.
     */
    public static int getId_meltelio_pay_alibtn()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_pay_alibtn").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_pay_alibtn  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads id meltelio_pay_caifubtn from R$id.
     */
    public static int getId_meltelio_pay_caifubtn()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_pay_caifubtn").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_pay_caifubtn  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads the id field meltelio_webview. This is a separate field from webView read by
     * getId_webView, since reflection field names are case-sensitive.
     */
    public static int getId_meltelio_webview()
    {
        int id;
        
        try
        {
            id = idCla.getField("meltelio_webview").getInt(idCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_webview  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }

    /**
     * Reads the drawable field title; returns 0 when drawableCla stayed null.
     */
    public static int getImage_title()
    {
        int id;
        
        try
        {
            id = drawableCla.getField("title").getInt(drawableCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap title  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }

    /**
     * Unlike the reflective getters, this asks Resources.getIdentifier by name and type, so it
     * does not use drawableCla. It returns 0 without logging when the drawable is missing, and a
     * null Context throws a NullPointerException that is not caught.
     */
    public static int getImage_meltelio_caifutong(Context pActivity)
    {
    	// The package comes from the passed Context's ApplicationInfo, not from
    	// UnionFunction.currentActivity, yet calling this still runs the static initializer on
    	// first use.
    	String packageName = pActivity.getApplicationInfo().packageName;
        int id = pActivity.getResources().getIdentifier("meltelio_caifutong", "drawable", packageName);
        
        return id;
    }

    /**
     * Same lookup path and 0-on-miss rule as getImage_meltelio_caifutong.
     */
    public static int getImage_meltelio_zhifubao(Context pActivity)
    {
    	String packageName = pActivity.getApplicationInfo().packageName;
        int id = pActivity.getResources().getIdentifier("meltelio_zhifubao", "drawable", packageName);
        
        return id;
    }
    
    /**
     * Despite the method name, the layout field read is alipay.
     */
    public static int getLayout_pay_main()
    {
        int id;
        
        try
        {
            id = layoutCla.getField("alipay").getInt(layoutCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap alipay  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads the layout field meltelio_webfragment. It returns 0 if R$layout was not found, because
     * layoutCla is the first class resolved and a failure there leaves every class null.
     */
    public static int getLayout_meltelio_webfragment()
    {
        int id;
        
        try
        {
            id = layoutCla.getField("meltelio_webfragment").getInt(layoutCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_webfragment  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads the layout field meltelio_zfzx, resolved through layoutCla like the other layout
     * getters.
     */
    public static int getLayout_meltelio_zfzx()
    {
        int id;
        
        try
        {
            id = layoutCla.getField("meltelio_zfzx").getInt(layoutCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap meltelio_zfzx  e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string field version2old; the method name is spelled getStgring_ and callers must use
     * it as written.
     */
    public static int getStgring_version2old()
    {
        int id;
        
        try
        {
            id = stringCla.getField("version2old").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap version2old e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string cancel, from R$string, resolved fourth in the static block.
     */
    public static int getString_cancel()
    {
        int id;
        
        try
        {
            id = stringCla.getField("cancel").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap cancel e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Maps to the string field cancel_install_alipay, not a field named after the method.
     */
    public static int getString_cancelInstallAlipayTips()
    {
        int id;
        
        try
        {
            id = stringCla.getField("cancel_install_alipay").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap cancel_install_alipay e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Maps to string cancel_install_msp; the method name mentions neither msp nor the underscore
     * form.
     */
    public static int getString_cancelInstallTips()
    {
        int id;
        
        try
        {
            id = stringCla.getField("cancel_install_msp").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap cancel_install_msp e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string confirm_title; 0 and a log entry on failure.
     */
    public static int getString_confirm_title()
    {
        int id;
        
        try
        {
            id = stringCla.getField("confirm_title").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap confirm_title e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string download; getString_download_fail reads a separate field.
     */
    public static int getString_download()
    {
        int id;
        
        try
        {
            id = stringCla.getField("download").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap download e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string download_fail from R$string.
     */
    public static int getString_download_fail()
    {
        int id;
        
        try
        {
            id = stringCla.getField("download_fail").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap download_fail e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string ensure; 0 if absent.
     */
    public static int getString_ensure()
    {
        int id;
        
        try
        {
            id = stringCla.getField("ensure").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap ensure e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string exit_tip from R$string.
     */
    public static int getString_exit_tip()
    {
        int id;
        
        try
        {
            id = stringCla.getField("exit_tip").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap exit_tip e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string install_alipay, paired with cancel_install_alipay from
     * getString_cancelInstallAlipayTips.
     */
    public static int getString_install_alipay()
    {
        int id;
        
        try
        {
            id = stringCla.getField("install_alipay").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap install_alipay e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string install_msp, paired with cancel_install_msp from getString_cancelInstallTips.
     */
    public static int getString_install_msp()
    {
        int id;
        
        try
        {
            id = stringCla.getField("install_msp").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap install_msp e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string processing; 0 if stringCla stayed null.
     */
    public static int getString_processing()
    {
        int id;
        
        try
        {
            id = stringCla.getField("processing").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap processing e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string redo from R$string.
     */
    public static int getString_redo()
    {
        int id;
        
        try
        {
            id = stringCla.getField("redo").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap redo e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
    
    /**
     * Reads string remote_call_failed; like every reflective getter, a miss is only logged and
     * returned as 0, so callers must check the result.
     */
    public static int getString_remote_call_failed()
    {
        int id;
        
        try
        {
            id = stringCla.getField("remote_call_failed").getInt(stringCla);
        }
        catch (Exception e)
        {
        	LogUtil.logError("ResourceMap remote_call_failed e:" + e.toString());
            
            id = 0;
        }
        
        return id;
    }
}
