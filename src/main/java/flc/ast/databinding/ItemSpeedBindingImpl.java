/*
 * Binding with no variables to set: mDirtyFlags is 1 after invalidateAll and 0 after
 * executeBindings, and hasPendingBindings reports which state it is in.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSpeedBindingImpl extends ItemSpeedBinding {

    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static{
        // The tv_transparent view id is the single entry, at index 1.
        sViewsWithIds.put(R.id.tv_transparent,1);
    }

    /**
     * Read and written only inside synchronized(this) blocks in this class.
     */
    public long mDirtyFlags;

    public ItemSpeedBindingImpl(Object bindingComponent,View root,int numBindings){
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
