/*
 * Binding with no variables; its one piece of state, mDirtyFlags, goes to 1 in invalidateAll and
 * back to 0 in executeBindings, which binds nothing else.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemShowBindingImpl extends ItemShowBinding {

    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static{
        // Only the roundImageView_pic view id is listed, at index 1.
        sViewsWithIds.put(R.id.roundImageView_pic,1);
    }

    public long mDirtyFlags;

    public ItemShowBindingImpl(Object bindingComponent,View root,int numBindings){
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
        // Always returns false, so no field change asks for a rebind.
        return false;
    }

}
