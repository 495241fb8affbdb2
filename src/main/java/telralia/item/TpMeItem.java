/*
 * An item whose use action keeps the normal item result but also runs
 * TpMeAlPresionarClickDerechoEnElBloqueProcedure with the using player.
 */
package telralia.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import telralia.procedures.TpMeAlPresionarClickDerechoEnElBloqueProcedure;

public class TpMeItem extends Item {
	public TpMeItem() {
		// Properties are chained through m_41487_ with 1 and a common rarity.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Client-only override that returns true for every stack, whatever its state.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The super result is kept and returned unchanged, so the procedure adds an effect without
		// altering how the use is reported; it runs on every call, with no side check here.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		TpMeAlPresionarClickDerechoEnElBloqueProcedure.execute(entity);
		return retval;
	}
}
