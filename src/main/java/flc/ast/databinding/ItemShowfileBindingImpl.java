/*
 * Variable-free binding where rebinding only means clearing mDirtyFlags: invalidateAll sets it to
 * 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reads it under
 * the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemShowfileBindingImpl extends ItemShowfileBinding {

    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static{
        // Seven view ids, each given its own index from 1 to 7 in the order listed.
        sViewsWithIds.put(R.id.ri_7,1);
        sViewsWithIds.put(R.id.iv_8,2);
        sViewsWithIds.put(R.id.ri_5,3);
        sViewsWithIds.put(R.id.tv_title,4);
        sViewsWithIds.put(R.id.tv_content,5);
        sViewsWithIds.put(R.id.tv_time,6);
        sViewsWithIds.put(R.id.iv_6,7);
    }

    public long mDirtyFlags;

    public ItemShowfileBindingImpl(Object bindingComponent,View root,int numBindings){
        super(bindingComponent,root,numBindings);
    }

    @Override
    public final void executeBindings(){
        synchronized(this){
            mDirtyFlags=0L;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            mDirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            // Any nonzero value counts as pending; the only nonzero value written in this class is
            // 1.
            if(mDirtyFlags!=0L){
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

}
