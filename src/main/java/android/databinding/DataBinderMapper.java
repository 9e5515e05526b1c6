/*
 * Maps eight layouts to their binding classes, in both directions. getLayoutId turns a root view
 * tag such as "layout/fragment_mine_0" into a layout resource id, and getDataBinder uses a layout
 * id to call the matching binding class's bind method on a view. convertBrIdToString turns a
 * numeric binding id into a property name through a fixed table. Unknown input gives null or 0
 * rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.databinding.FragmentClassifyInfoBinding;
import com.mibelix.clipdoll.databinding.FragmentConvertBinding;
import com.mibelix.clipdoll.databinding.FragmentDollDetailBinding;
import com.mibelix.clipdoll.databinding.FragmentMineBinding;
import com.mibelix.clipdoll.databinding.FragmentMyDollBinding;
import com.mibelix.clipdoll.databinding.FragmentRecentlyRecordBinding;
import com.mibelix.clipdoll.databinding.H5GameFragmentBinding;
import com.mibelix.clipdoll.databinding.ItemHtmlGameBinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;
	public DataBinderMapper() {
	}
    /**
     * Handles layouts with a single root view. A layoutId outside the eight cases falls through
     * the switch to null, so callers must check for null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    	switch(layoutId) {
    	case  R.layout.fragment_classify_info: {
    		return FragmentClassifyInfoBinding.bind(view, bindingComponent);
     	}
    	case  R.layout.fragment_convert: {
    		return FragmentConvertBinding.bind(view, bindingComponent);
     	}
    	case  R.layout.fragment_doll_detail: {
    		return FragmentDollDetailBinding.bind(view, bindingComponent);
     	}
    	case  R.layout.fragment_mine: {
    		return FragmentMineBinding.bind(view, bindingComponent);
     	}
    	case  R.layout.fragment_my_doll: {
    		return FragmentMyDollBinding.bind(view, bindingComponent);
     	}
    	case  R.layout.fragment_recently_record: {
    		return FragmentRecentlyRecordBinding.bind(view, bindingComponent);
     	}
    	case  R.layout.h5_game_fragment: {
    		return H5GameFragmentBinding.bind(view, bindingComponent);
     	}
    	case  R.layout.item_html_game: {
    		return ItemHtmlGameBinding.bind(view, bindingComponent);
     	}
    	}
    	return null;
    }
    /**
     * Overload for layouts with several root views; it returns null for every input, so none of
     * the layouts mapped here is bound through this path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    	return null;
    }
    /**
     * A null tag or one that matches no layout returns 0.
     */
    int getLayoutId(String tag) {
    	if (tag == null) {
    		return 0;
    	}
    	// The hash only narrows the choice to one case, and equals then confirms the full string.
    	// A different tag that happens to share a hash breaks out of the switch and reaches return
    	// 0.
    	final int code = tag.hashCode();
    	switch(code) {
    	case -1699019654: {
    		if(tag.equals("layout/fragment_convert_0")) {
    			return R.layout.fragment_convert;
    		}
    		break;
    	}
    	case -1208122367: {
    		if(tag.equals("layout/h5_game_fragment_0")) {
    			return R.layout.h5_game_fragment;
    		}
    		break;
    	}
    	case -1010874544: {
    		if(tag.equals("layout/item_html_game_0")) {
    			return R.layout.item_html_game;
    		}
    		break;
    	}
    	case -978359506: {
    		if(tag.equals("layout/fragment_mine_0")) {
    			return R.layout.fragment_mine;
    		}
    		break;
    	}
    	case -964180400: {
    		if(tag.equals("layout/fragment_classify_info_0")) {
    			return R.layout.fragment_classify_info;
    		}
    		break;
    	}
    	case 459850447: {
    		if(tag.equals("layout/fragment_recently_record_0")) {
    			return R.layout.fragment_recently_record;
    		}
    		break;
    	}
    	case 595363596: {
    		if(tag.equals("layout/fragment_doll_detail_0")) {
    			return R.layout.fragment_doll_detail;
    		}
    		break;
    	}
    	case 1015577093: {
    		if(tag.equals("layout/fragment_my_doll_0")) {
    			return R.layout.fragment_my_doll;
    		}
    		break;
    	}
    	}
    	return 0;
    }
    String convertBrIdToString(int id) {
    	// The bounds check rejects negative ids and ids past the table. For example, id 4 returns
    	// "nickname", while id 7 or -1 returns null.
    	if (id < 0 || id >= InnerBrLookup.sKeys.length) {
    	    return null;
    	}
    	return InnerBrLookup.sKeys[id];
    }
    /**
     * Each name's position in the array is its numeric id, so inserting or reordering entries
     * changes every id that follows.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"balance"
            ,"handlers"
            ,"loginbean"
            ,"nickname"
            ,"uid"
            ,"url"};
    }
}
